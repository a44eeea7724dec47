/*
 * Holds a collection's name, image URL and a list of results of any type, and moves them through a
 * Parcel in the order image_url, name, results.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CollectionListResponse implements Parcelable {
    public String image_url;
    public String name;
    /**
     * Created empty at construction so the Parcel constructor can fill it in place; setResultList
     * may replace it, including with null.
     */
    public ArrayList<Object> resultList = new ArrayList<>();

    public static final Creator CREATOR = new Creator() {

        @Override
        public CollectionListResponse createFromParcel(Parcel source) {
            return new CollectionListResponse(source);
        }

        @Override
        public CollectionListResponse[] newArray(int size) {
            return new CollectionListResponse[size];
        }
    };

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Object> getResultList() {
        return resultList;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResultList(ArrayList<Object> resultList) {
        this.resultList = resultList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.image_url);
        dest.writeString(this.name);
        // writeList writes each element with writeValue, so every result must be a type Parcel can
        // write, such as a String or a Parcelable, or writing fails.
        dest.writeList(this.resultList);

    }

    public CollectionListResponse() {
    }

    public CollectionListResponse(Parcel in) {

        this.image_url = in.readString();
        this.name = in.readString();
        // Elements are read back into the existing list using this class's loader.
        in.readList(this.resultList, CollectionListResponse.class.getClassLoader());

    }

}
