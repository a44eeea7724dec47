/*
 * Holds an immutable pair of an int image resource and a group link string, both fixed by the
 * constructor.
 */
package in.prirevo.android.models.Ads;

public class WhatsAppGroup {

    private int imageRes;
    private String groupLink;

    public WhatsAppGroup(int imageRes,String groupLink ) {
        this.imageRes = imageRes;
        this.groupLink = groupLink;
    }

    public String getGroupLink() {
        return groupLink;
    }

    public int getImageRes() {
        return imageRes;
    }
}
