/*
 * Wraps one entry of an editorial volume, holding an EditorialItemPost, EditorialItemVideo or
 * EditorialTastyTip, tagged with an id and a type string. Each constructor sets exactly one of the
 * three payload fields and leaves the other two null. writeToParcel writes all three whether null
 * or not, and the Parcel constructor reads them back in the same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EditorialVolumeItem implements Parcelable {

    public int id;
    public EditorialItemPost editorialItemPost;
    public EditorialItemVideo editorialItemVideo;
    public EditorialTastyTip editorialTastyTip;

    public String type;

    /**
     * The static type of the payload argument chooses which constructor runs. For example, passing
     * an EditorialItemVideo fills only editorialItemVideo.
     */
    public EditorialVolumeItem(int id, String type, EditorialItemPost editorialItemPost) {
        this.id = id;
        this.type = type;
        this.editorialItemPost = editorialItemPost;
    }

    public EditorialVolumeItem(int id, String type, EditorialItemVideo editorialItemVideo) {
        this.id = id;
        this.type = type;
        this.editorialItemVideo = editorialItemVideo;
    }

    public EditorialVolumeItem(int id, String type, EditorialTastyTip editorialTastyTip) {
        this.id = id;
        this.type = type;
        this.editorialTastyTip = editorialTastyTip;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // All three payloads are written in a fixed order even when null. writeParcelable records
        // a null marker, so the constructor's reads stay aligned and give null back for the unused
        // ones.
        dest.writeParcelable(this.editorialItemPost, flags);
        dest.writeParcelable(this.editorialItemVideo, flags);
        dest.writeParcelable(this.editorialTastyTip, flags);
    }

    public EditorialVolumeItem(Parcel in) {
        this.id = in.readInt();
        this.editorialItemPost = (EditorialItemPost) in.readParcelable(getClass().getClassLoader());
        this.editorialItemVideo = (EditorialItemVideo) in.readParcelable(getClass().getClassLoader());
        this.editorialTastyTip = (EditorialTastyTip) in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public EditorialVolumeItem createFromParcel(Parcel parcel) {
            return new EditorialVolumeItem(parcel);
        }

        public EditorialVolumeItem[] newArray(int size) {
            return new EditorialVolumeItem[size];
        }
    };
}
