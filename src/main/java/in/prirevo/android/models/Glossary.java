/*
 * Pairs a glossary term with its list of synonyms and implements Parcelable, writing the name and
 * then the whole list.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Glossary implements Parcelable {

    public String name;
    /**
     * The field initializer runs before either constructor body, which lets the Parcel constructor
     * fill this list in place; the other constructor replaces it with the caller's own list, and
     * getSynonyms hands out that same reference.
     */
    public ArrayList<String> synonyms = new ArrayList<>();

    public Glossary(String name, ArrayList<String> synonyms) {
        this.name = name;
        this.synonyms = synonyms;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getSynonyms() {
        return synonyms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeStringList(this.synonyms);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Glossary createFromParcel(Parcel parcel) {
            return new Glossary(parcel);
        }

        @Override
        public Glossary[] newArray(int i) {
            return new Glossary[i];
        }
    };

    public Glossary(Parcel parcel) {
        this.name = parcel.readString();
        parcel.readStringList(this.synonyms);
    }
}
