/*
 * Holds the details of one tracked event: its name, launch screen and action, medium, a Type, a
 * result and failure details. All of these are passed to one constructor, and only event, result
 * and value can be changed afterwards.
 */
package in.prirevo.android.models;

public class TrackerDataCleverTap {

    private String event;  //event called in the tracker eg="live"
    private String result;
    private long value=1; //Any value - int
    private String noninteraction="0"; //It is only 1 or 0 in app tracker anyway.
    /**
     * Set once through the constructor; no setter changes them afterwards.
     */
    private String failure, failureStatus, launchScreen, launchAction, medium;
    private Type type;


    /**
     * The kind of event recorded in type: SignUp, Login or fail.
     */
    public enum Type {
        SignUp(), Login(), fail();

    }

    /**
     * value keeps its default of 1 unless setValue is called, and noninteraction stays "0".
     */
    public TrackerDataCleverTap(String event, String launchScreen, String launchAction, String medium, Type type, String result,
                                String failure, String failureStatus) {
        this.event = event;
        this.launchScreen = launchScreen;
        this.launchAction = launchAction;
        this.medium = medium;
        this.type = type;
        this.result = result;
        this.failure = failure;
        this.failureStatus = failureStatus;
    }


    public String getEvent() {
        return event;
    }
    public String getResult() {
        return result;
    }
    public Type getType() {
        return type;
    }
    public long getValue() {
        return value;
    }

    public void setEvent(String event) {
        this.event = event;
    }



    public void setResult(String result) {
        this.result = result;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
