/*
 * Wraps a single placeholder text string and implements Parcelable by writing and reading just
 * that one string, so a null placeholder also comes back as null.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionBox implements Parcelable {

    public String placeholderText;

    public QuestionBox(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.placeholderText);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public QuestionBox createFromParcel(Parcel parcel) {
            return new QuestionBox(parcel);
        }

        @Override
        public QuestionBox[] newArray(int i) {
            return new QuestionBox[i];
        }
    };

    public QuestionBox(Parcel parcel) {
        this.placeholderText = parcel.readString();
    }
}
