/*
 * Parcelable pair of id and name. writeToParcel writes the int then the string, and the Parcel
 * constructor reads them back in that order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tasty tip payload of an editorial volume item: its id and name.
 */
public class EditorialTastyTip implements Parcelable {

    public int id;
    public String name;

    public EditorialTastyTip(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first; the reading constructor expects it there.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public EditorialTastyTip(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Creator Android uses to rebuild tips, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<EditorialTastyTip> CREATOR = new Parcelable.Creator<EditorialTastyTip>() {
        public EditorialTastyTip createFromParcel(Parcel parcel) {
            return new EditorialTastyTip(parcel);
        }

        public EditorialTastyTip[] newArray(int size) {
            return new EditorialTastyTip[size];
        }
    };
}
