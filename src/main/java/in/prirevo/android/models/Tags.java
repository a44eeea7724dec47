/*
 * Parcelable tag record. Unlike most models here the id travels last, after name and tag_type,
 * both in writeToParcel and in the Parcel constructor, which must stay in step.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recipe tag (cuisine, course, difficulty level ...) as the server sends it: name, tag_type and id.
 */
public class Tags implements Parcelable {

    public String name;
    public String tag_type;
    public int id;

    public Tags(String name, String tag_type, int id) {
        this.name = name;
        this.tag_type = tag_type;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
        // Order is name, tag_type, id; the reading constructor below mirrors it.
        dest.writeString(this.name);
        dest.writeString(this.tag_type);
        dest.writeInt(this.id);
    }

    public Tags(Parcel in) {
        this.name = in.readString();
        this.tag_type = in.readString();
        this.id = in.readInt();
    }

    /**
     * Creator Android uses to rebuild tags, or arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Tags> CREATOR = new Parcelable.Creator<Tags>() {
        public Tags createFromParcel(Parcel parcel) {
            return new Tags(parcel);
        }

        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };
}
