/*
 * Models a video feed card: id, URL, name, banner, two users, text, like state and count, share
 * text and a numeric video source. The constructor sets the identifying and display fields, while
 * text, hasLiked, likeCount and shareText start at null, false or 0 and are filled later by
 * setters. Parcel support writes all eleven fields in declaration order, and the Parcel
 * constructor reads them in that same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedVideo implements Parcelable {
    public int id;
    public String url;
    public String name;
    public String banner_image;
    public User userTop;
    public User userBottom;
    public String text;

    /**
     * Not linked to likeCount here; changing one through its setter leaves the other as it was.
     */
    public boolean hasLiked;

    public int likeCount;

    public String shareText;

    /**
     * Stored as a plain int; this class gives its values no meaning.
     */
    public int videoSource;

    public FeedVideo(int id, String url, String name, String banner_image, User userTop, User userBottom, int videoSource) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.banner_image = banner_image;
        this.userTop = userTop;
        this.userBottom = userBottom;
        this.videoSource = videoSource;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getName() {
        return name;
    }

    public String getShareText() {
        return shareText;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public User getUserTop() {
        return userTop;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.name);
        parcel.writeString(this.banner_image);
        // Both users go in as nested parcelables, top first; the reads in the Parcel constructor
        // depend on that order.
        parcel.writeParcelable(this.userTop, i);
        parcel.writeParcelable(this.userBottom, i);
        parcel.writeString(this.text);

        // writeValue boxes the boolean into a Boolean with a type tag, which readValue in the
        // Parcel constructor needs in order to return it.
        parcel.writeValue(this.hasLiked);
        parcel.writeInt(this.likeCount);
        parcel.writeString(this.shareText);

        parcel.writeInt(this.videoSource);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedVideo createFromParcel(Parcel parcel) {
            return new FeedVideo(parcel);
        }

        @Override
        public FeedVideo[] newArray(int i) {
            return new FeedVideo[i];
        }
    };

    public FeedVideo(Parcel parcel) {
        this.id = parcel.readInt();
        this.url = parcel.readString();
        this.name = parcel.readString();
        this.banner_image = parcel.readString();
        this.userTop = (User) parcel.readParcelable(getClass().getClassLoader());
        this.userBottom = (User) parcel.readParcelable(getClass().getClassLoader());
        this.text = parcel.readString();

        // readValue yields the Boolean written above and the cast unboxes it; a null loader is
        // enough because Boolean is a platform type.
        this.hasLiked = (boolean) parcel.readValue(null);
        this.likeCount = parcel.readInt();
        this.shareText = parcel.readString();
        this.videoSource = parcel.readInt();
    }

}
