/*
 * Parcelable header for a group of videos. It carries the int count and then the name through the
 * Parcel in the same order on write and read.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header row of a video group: how many videos the group holds and its name.
 */
public class VideosHeader implements Parcelable {

    /**
     * count is stored as given; nothing here checks it against the group's real size.
     */
    public int count;
    public String name;

    public VideosHeader(int count, String name) {
        this.count = count;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.name);
    }

    /**
     * Reads count before name, as writeToParcel wrote them.
     */
    public VideosHeader(Parcel in) {
        this.count = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VideosHeader> CREATOR = new Parcelable.Creator<VideosHeader>() {
        public VideosHeader createFromParcel(Parcel parcel) {
            return new VideosHeader(parcel);
        }

        public VideosHeader[] newArray(int size) {
            return new VideosHeader[size];
        }
    };
}
