/*
 * Holds a search result count and an untyped list of result objects, exposed through getRecipes
 * and setRecipes, with string constants for result type names.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SearchResult implements Parcelable {

    public static final String RECIPE_TYPE = "Recipe";
    public static final String COLLECTION_TYPE = "collection";
    public static final String VIDEO_TYPE = "Video";

    public int count;

    /**
     * Elements are plain Objects, so callers have to cast each one to its real type before use.
     */
    public ArrayList<Object> objectArrayList = new ArrayList<>();

    /**
     * Stores the given list reference, so later changes to the caller's list show up here.
     */
    public SearchResult(int count, ArrayList<Object> objectArrayList) {
        this.count = count;
        this.objectArrayList = objectArrayList;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Object> getRecipes() {
        return objectArrayList;
    }

    public void setRecipes(ArrayList<Object> objectArrayList) {
        this.objectArrayList = objectArrayList;
    }


    /**
     * Reads only the count; objectArrayList keeps its empty initial list, so a result rebuilt from
     * a parcel has no items.
     */
    public SearchResult(Parcel in) {
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the count is parcelled; the result objects are not.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
