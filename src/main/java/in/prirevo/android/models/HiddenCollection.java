package in.prirevo.android.models;

/**
 * The hidden collection the server may announce at start-up: the text to show and the id of the
 * collection it opens.
 */
public class HiddenCollection {

    public String text;
    public int collectionId;

    public HiddenCollection(String text, int collectionId) {
        this.text = text;
        this.collectionId = collectionId;
    }
}
