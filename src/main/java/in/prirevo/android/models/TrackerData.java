package in.prirevo.android.models;

/**
 * Arguments for one tracker event: event, category, action and label, plus a numeric value and
 * non-interaction markers.
 */
public class TrackerData {


    private String event;  //event called in the tracker eg="live"
    private String category;   //2nd argument, Tab name event is performed on  eg=Search
    private String action;    //3rd argument, category of recipe or user item that action is called upon, eg=abc
    private String label;     //4th argument, further information into category eg=(title),rank, recently_used
    /**
     * Each event carries a value of 1 unless setValue changes it.
     */
    private long value=1; //Any value - int, for the label
    private String noninteraction="0"; //It is only 1 or 0 in app tracker anyway.

    private boolean Non_interaction_event =false;

    /**
     * With this constructor, noninteraction stays "0" and Non_interaction_event stays false.
     */
    public TrackerData(String event, String category, String action, String label) {
        this.event = event;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public TrackerData(String event, String category, String action, String label,String noninteraction,boolean Non_interaction_event) {
        this.event = event;
        this.category = category;
        this.action = action;
        this.label = label;
        this.noninteraction=noninteraction;
        this.Non_interaction_event=Non_interaction_event;
    }

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getEvent() {
        return event;
    }

    public String getLabel() {
        return label;
    }


    public String getNoninteraction() {
        return noninteraction;
    }

    public long getValue() {
        return value;
    }

    public boolean isNon_interaction_event() {
        return Non_interaction_event;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEvent(String event) {
        this.event = event;
    }


    public void setValue(long value) {
        this.value = value;
    }
}
