package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tag behind a collection that is not a standard recipe collection: its tag id and tag type,
 * which open Browse filtered by that tag.
 */
public class CollectionsNonStandard implements Parcelable {

    public int id;
    public String tag_type;

    public CollectionsNonStandard(int id, String tag_type) {
        this.id = id;
        this.tag_type = tag_type;
    }

    public int getId() {
        return id;
    }

    public String getTag_type() {
        return tag_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.tag_type);
    }

    public CollectionsNonStandard(Parcel in) {
        this.id = in.readInt();
        this.tag_type = in.readString();
    }

    public static final Parcelable.Creator<CollectionsNonStandard> CREATOR = new Parcelable.Creator<CollectionsNonStandard>() {
        public CollectionsNonStandard createFromParcel(Parcel parcel) {
            return new CollectionsNonStandard(parcel);
        }

        public CollectionsNonStandard[] newArray(int size) {
            return new CollectionsNonStandard[size];
        }
    };
}
