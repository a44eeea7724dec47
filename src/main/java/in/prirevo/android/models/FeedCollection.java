/*
 * Holds a collection card's id, text, heading and banner image, fixed at construction. It is not
 * Parcelable, so Feed writes these four fields into its own Parcel by hand.
 */
package in.prirevo.android.models;

public class FeedCollection{

    private String bannerImage;
    private String heading;
    private String text;

    public int getId() {
        return id;
    }

    private int id;

    public FeedCollection(int id,String text, String heading, String bannerImage) {
        this.id = id;
        this.text = text;
        this.heading = heading;
        this.bannerImage = bannerImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getHeading() {
        return heading;
    }

    public String getText() {
        return text;
    }
}
