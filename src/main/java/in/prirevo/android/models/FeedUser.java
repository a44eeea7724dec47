/*
 * Carries a user feed card's id, banner image, text, the user's slug and a heading, and implements
 * Parcelable. Every field except id is a string, written and read in the order id, banner_image,
 * text, userSlug, heading; both sides must stay in step because a Parcel is read by position.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedUser implements Parcelable {
    public int id;
    /**
     * The empty default never survives construction, since both constructors assign banner_image
     * directly.
     */
    public String banner_image = "";
    public String text;
    public String userSlug;
    public String heading;

    public FeedUser(int id, String banner_image, String text, String userSlug, String heading) {
        this.id = id;
        this.banner_image = banner_image;
        this.text = text;
        this.userSlug = userSlug;
        this.heading = heading;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getHeading() {
        return heading;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getUserSlug() {
        return userSlug;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.banner_image);
        parcel.writeString(this.text);
        parcel.writeString(this.userSlug);
        parcel.writeString(this.heading);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedUser createFromParcel(Parcel parcel) {
            return new FeedUser(parcel);
        }

        @Override
        public FeedUser[] newArray(int i) {
            return new FeedUser[i];
        }
    };

    /**
     * Because text, userSlug and heading are three consecutive readString calls, reordering them
     * would not fail; it would just put values in the wrong fields.
     */
    public FeedUser(Parcel parcel) {
        this.id = parcel.readInt();
        this.banner_image = parcel.readString();
        this.text = parcel.readString();
        this.userSlug = parcel.readString();
        this.heading = parcel.readString();
    }
}
