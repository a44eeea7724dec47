/*
 * Bundles one video with a header and a next string so the three travel together in a Parcel.
 * writeToParcel writes next, header, then video, and the Parcel constructor reads them back in
 * that same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VideosandHeader implements Parcelable {
   public VideosHeader header;
    public Videos video;

    public String next;
    /**
     * Android calls this to rebuild bundles, forwarding to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public VideosandHeader createFromParcel(Parcel in) {
            return new VideosandHeader(in);
        }

        @Override
        public VideosandHeader[] newArray(int size) {
            return new VideosandHeader[size];
        }
    };

    public VideosandHeader(String next, VideosHeader header, Videos video) {
        this.next = next;
        this.header = header;
        this.video = video;
    }



    public VideosHeader getHeader() {
        return header;
    }



    public String getNext() {
        return next;
    }



    public Videos getVideo() {
        return video;
    }

    /**
     * The read order must match writeToParcel; each nested object is read with its own class
     * loader.
     */
    public VideosandHeader(Parcel in) {
        next=in.readString();
        header=in.readParcelable(VideosHeader.class.getClassLoader());
        video=in.readParcelable(Videos.class.getClassLoader());
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(next);
        dest.writeParcelable(header,flags);
        dest.writeParcelable(video,flags);

    }
}
