/*
 * Parcelable contest prize. The name, image and level come from the constructor, while id, title
 * and url stay at 0 or null until their setters run. All six fields go through the Parcel in one
 * order, id, name, image_url, level, title, url, so a prize keeps its optional values across an
 * Intent.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contest prize: name, image, level (1 = first prize), and the optional id, title and link.
 */
public class Prizes implements Parcelable {

    public int id;
    public String name;
    public String image_url;
    public int level;
    public String title;
    public String url;

    /**
     * id stays 0 and title and url null here until setId, setTitle and setUrl are called.
     */
    public Prizes(String name, String image_url, int level) {
        this.name = name;
        this.image_url = image_url;
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads. The ints id and level sit between
        // strings, so any reordering misreads every later field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image_url);
        dest.writeInt(this.level);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    public Prizes(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.image_url = in.readString();
        this.level = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Prizes> CREATOR = new Parcelable.Creator<Prizes>() {
        public Prizes createFromParcel(Parcel parcel) {
            return new Prizes(parcel);
        }

        public Prizes[] newArray(int size) {
            return new Prizes[size];
        }
    };
}
