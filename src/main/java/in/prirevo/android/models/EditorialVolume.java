/*
 * Groups editorial items under one volume with an id, start and end dates and a headline. Setters
 * fill it, and writeToParcel writes the scalar fields and then the item list. The Parcel
 * constructor reads them back in the same order, rebuilding each item through
 * EditorialVolumeItem.CREATOR.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EditorialVolume implements Parcelable {

    public int id;
    public String startDate;
    public String endDate;
    public String headline;
    /**
     * Starts empty so readTypedList in the Parcel constructor has a list to fill.
     */
    public ArrayList<EditorialVolumeItem> editorialVolumeItems = new ArrayList<>();

    public EditorialVolume() {
    }

    public int getId() {
        return id;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setEditorialVolumeItems(ArrayList<EditorialVolumeItem> editorialVolumeItems) {
        this.editorialVolumeItems = editorialVolumeItems;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(headline);
        // Each element is written without its class name, so the list must hold
        // EditorialVolumeItem objects that are read back with that class's CREATOR.
        dest.writeTypedList(editorialVolumeItems);
    }

    public EditorialVolume(Parcel in) {
        this.id = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.headline = in.readString();
        in.readTypedList(this.editorialVolumeItems, EditorialVolumeItem.CREATOR);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public EditorialVolume createFromParcel(Parcel parcel) {
            return new EditorialVolume(parcel);
        }

        public EditorialVolume[] newArray(int size) {
            return new EditorialVolume[size];
        }
    };
}
