/*
 * Parcelable contest field made only of strings. writeToParcel and the Parcel constructor pass
 * name, type and placeholder in the same order, so the three values keep their roles across an
 * Intent or Bundle.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra field a contest asks for on entry: its name, input type ("number", "email" or text)
 * and the placeholder shown in the empty input.
 */
public class ContestExtraDetails implements Parcelable {

    public String name;
    public String type;
    public String placeholder;

    public ContestExtraDetails(String name, String type, String placeholder) {
        this.name = name;
        this.type = type;
        this.placeholder = placeholder;
    }

    public String getName() {
        return name;
    }

    public String getPlaceholder() {
        return placeholder;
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
        // These are three strings of the same type, so swapping two writes would not fail; it
        // would silently put, say, the placeholder into type.
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.placeholder);
    }

    /**
     * Must read in the order written above; a null written by writeString comes back as null.
     */
    public ContestExtraDetails(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.placeholder = in.readString();
    }

    public static final Parcelable.Creator<ContestExtraDetails> CREATOR = new Parcelable.Creator<ContestExtraDetails>() {
        public ContestExtraDetails createFromParcel(Parcel parcel) {
            return new ContestExtraDetails(parcel);
        }

        public ContestExtraDetails[] newArray(int size) {
            return new ContestExtraDetails[size];
        }
    };
}
