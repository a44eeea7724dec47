/*
 * Parcelable collection record. writeToParcel and the Parcel constructor handle id, name and
 * image_url in one order, which both must keep.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A standard (recipe) collection as offered for tagging: id, name and its android image.
 */
public class CollectionsStandardModel implements Parcelable {

    public int id;
    public String name;
    public String image_url;

    public CollectionsStandardModel(int id, String name, String image_url) {
        this.id = id;
        this.name = name;
        this.image_url = image_url;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading constructor below depends on this order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image_url);
    }

    /**
     * Reads in write order; a null name or url written by writeString comes back as null.
     */
    public CollectionsStandardModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image_url = in.readString();
    }

    /**
     * Creator the platform calls to rebuild instances and arrays when a Parcel is read.
     */
    public static final Parcelable.Creator<CollectionsStandardModel> CREATOR = new Parcelable.Creator<CollectionsStandardModel>() {
        public CollectionsStandardModel createFromParcel(Parcel parcel) {
            return new CollectionsStandardModel(parcel);
        }

        public CollectionsStandardModel[] newArray(int size) {
            return new CollectionsStandardModel[size];
        }
    };
}
