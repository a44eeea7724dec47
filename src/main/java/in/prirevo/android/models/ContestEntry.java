/*
 * Holds a contest entry as an integer id plus an untyped entry object, and lets Android pass it
 * between components as a Parcelable that CREATOR rebuilds through the Parcel constructor.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestEntry implements Parcelable {

    public int entryId;
    /**
     * Typed as Object, so callers must cast it back to whatever they stored.
     */
    public Object entry;

    public ContestEntry(int entryId, Object entry) {
        this.entryId = entryId;
        this.entry = entry;
    }

    public Object getEntry() {
        return entry;
    }

    public int getEntryId() {
        return entryId;
    }

    public void setEntry(Object entry) {
        this.entry = entry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is parcelled; the entry object is not carried over.
        dest.writeInt(this.entryId);

    }

    /**
     * Reads the single int that writeToParcel wrote, so entry stays null on the rebuilt copy.
     */
    public ContestEntry(Parcel in) {
        this.entryId = in.readInt();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ContestEntry createFromParcel(Parcel parcel) {
            return new ContestEntry(parcel);
        }

        public ContestEntry[] newArray(int size) {
            return new ContestEntry[size];
        }
    };
}
