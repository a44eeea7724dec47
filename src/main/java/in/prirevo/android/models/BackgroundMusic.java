/*
 * Parcelable track for a video recipe. It is written and read field by field in the same order:
 * id, name, url, displayName, checked.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One background track for a video recipe: id, file name, url and the name shown to the user.
 * checked marks the track the user picked in the music list.
 */
public class BackgroundMusic implements Parcelable {

    public int id;
    public String name;
    public String url;
    public String displayName;
    public boolean checked;

    /**
     * checked starts false; only setChecked or a direct field write changes it.
     */
    public BackgroundMusic(int id, String name, String url, String displayName) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.displayName);
        // The flag goes through writeValue as a boxed Boolean with a type tag, so readValue must
        // read it back at the same position.
        dest.writeValue(this.checked);
    }

    public BackgroundMusic(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.displayName = in.readString();
        // readValue returns the boxed Boolean written above. Casting and unboxing assume this
        // position held it, so any change in write order breaks here.
        this.checked = (Boolean) in.readValue(null);
    }

    /**
     * Android uses this to rebuild the track from a Parcel, e.g. out of an Intent extra.
     */
    public static final Parcelable.Creator<BackgroundMusic> CREATOR = new Parcelable.Creator<BackgroundMusic>() {
        public BackgroundMusic createFromParcel(Parcel parcel) {
            return new BackgroundMusic(parcel);
        }

        public BackgroundMusic[] newArray(int size) {
            return new BackgroundMusic[size];
        }
    };
}
