/*
 * Holds the four text fields of a contest feed card, set once by the constructor and read only
 * through getters; unlike the other feed models here it does not implement Parcelable.
 */
package in.prirevo.android.models;

public class FeedContest {

    private String text;

    private String heading;

    private String bannerImage;

    private String slug;

    public FeedContest(String text, String heading, String bannerImage, String slug) {
        this.text = text;
        this.heading = heading;
        this.bannerImage = bannerImage;
        this.slug = slug;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getHeading() {
        return heading;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }
}
