/*
 * Holds an editorial video's id, name, banner image and url. It parcels those four fields in that
 * order so the Parcel constructor can rebuild the object between Android components.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EditorialItemVideo is a class,containing data for an EditorialItemVideo.
 */


public class EditorialItemVideo implements Parcelable {

    public int id;
    public String name;
    public String bannerImage;
    public String url;

    public EditorialItemVideo(int id, String name, String bannerImage, String url) {
        this.id = id;
        this.name = name;
        this.bannerImage = bannerImage;
        this.url = url;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, name, bannerImage, url is the parcel layout, so any change here must be made
     * to the Parcel constructor in the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(bannerImage);
        dest.writeString(url);
    }

    /**
     * Reads the int first and then the three strings, mirroring writeToParcel.
     */
    public EditorialItemVideo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.bannerImage = in.readString();
        this.url = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild an item and newArray to size typed arrays.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public EditorialItemVideo createFromParcel(Parcel parcel) {
            return new EditorialItemVideo(parcel);
        }

        public EditorialItemVideo[] newArray(int size) {
            return new EditorialItemVideo[size];
        }
    };
}
