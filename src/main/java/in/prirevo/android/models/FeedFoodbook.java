/*
 * Carries a foodbook feed card's two ids, banner image, text and heading, and implements
 * Parcelable so an instance can be flattened into a Parcel and rebuilt. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order, because a Parcel stores values
 * by position, not by name.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedFoodbook implements Parcelable {
    public int id;
    /**
     * The empty-string default is overwritten by both constructors, so a null banner passed in or
     * read from a parcel stays null.
     */
    public String banner_image = "";
    public int foodbook_id;
    public String text;
    public String heading;

    public FeedFoodbook(int id, int foodbook_id, String banner_image, String text, String heading) {
        this.id = id;
        this.foodbook_id = foodbook_id;
        this.banner_image = banner_image;
        this.text = text;
        this.heading = heading;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public int getFoodbook_id() {
        return foodbook_id;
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
        parcel.writeInt(this.foodbook_id);
        parcel.writeString(this.text);
        parcel.writeString(this.heading);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedFoodbook createFromParcel(Parcel parcel) {
            return new FeedFoodbook(parcel);
        }

        @Override
        public FeedFoodbook[] newArray(int i) {
            return new FeedFoodbook[i];
        }
    };

    /**
     * Reads id, banner_image, foodbook_id, text and heading in the order writeToParcel wrote them;
     * swapping the two int reads would quietly exchange id and foodbook_id without any error.
     */
    public FeedFoodbook(Parcel parcel) {
        this.id = parcel.readInt();
        this.banner_image = parcel.readString();
        this.foodbook_id = parcel.readInt();
        this.text = parcel.readString();
        this.heading = parcel.readString();
    }
}
