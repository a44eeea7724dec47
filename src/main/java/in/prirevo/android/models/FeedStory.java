/*
 * Describes a story feed card: id, name, banner image, the user shown at the top and an optional
 * text. The constructor does not take text, so it stays null until setText is called. Parcel
 * support writes id, name, banner_image, userTop and text in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedStory implements Parcelable {

    public int id;
    public String name;
    public String banner_image;
    public User userTop;
    /**
     * Set only through setText or by parcel restore; it is still parceled, so a null text survives
     * a round trip as null.
     */
    public String text;

    public FeedStory(int id, String name, String banner_image, User userTop) {
        this.id = id;
        this.name = name;
        this.banner_image = banner_image;
        this.userTop = userTop;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public User getUserTop() {
        return userTop;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.banner_image);
        parcel.writeParcelable(this.userTop, i);
        parcel.writeString(this.text);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedStory createFromParcel(Parcel parcel) {
            return new FeedStory(parcel);
        }

        @Override
        public FeedStory[] newArray(int i) {
            return new FeedStory[i];
        }
    };

    public FeedStory(Parcel parcel) {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.banner_image = parcel.readString();
        // The User is read with this class's loader and only after the three earlier fields,
        // matching its fourth position in writeToParcel.
        this.userTop = (User) parcel.readParcelable(
                getClass().getClassLoader());
        this.text = parcel.readString();

    }
}
