/*
 * Holds the text, heading and banner image of a pinned community card and moves them through a
 * Parcel as three strings.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedCommunity implements Parcelable {
    /**
     * The fields are public and can be changed directly, in addition to being read through the
     * getters.
     */
    public String text;
    public String heading;
    public String bannerImage;

    /**
     * Reads text, heading and banner image in the same order writeToParcel writes them; any of
     * them may come back null.
     */
    public FeedCommunity(Parcel in) {
        text = in.readString();
        heading = in.readString();
        bannerImage = in.readString();

    }

    public FeedCommunity(String text, String heading, String bannerImage) {
        this.text = text;
        this.heading = heading;
        this.bannerImage = bannerImage;
    }

    public String getText() {
        return text;
    }

    public String getHeading() {
        return heading;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(heading);
        dest.writeString(bannerImage);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedCommunity createFromParcel(Parcel in) {
            return new FeedCommunity(in);
        }

        @Override
        public FeedCommunity[] newArray(int size) {
            return new FeedCommunity[size];
        }
    };
}
