/*
 * Holds one trending item, a post or a video, with its banner, author, like state and share
 * details, and moves it through Android Parcels. The public constructor sets four fields and
 * setters fill the rest. writeToParcel and the private Parcel constructor must handle the same
 * eleven values in the same order, since a Parcel carries no field names.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TrendingFoodStory implements Parcelable {

    /**
     * Kind of trending item; it crosses the Parcel through writeSerializable and readSerializable
     * rather than as an int.
     */
    public enum TrendingType{
        Post,
        Video
    }

    public int id;
    private String name;
    private String banner_image;
    public TrendingType type;
    public User user;
    public int likeCount;
    public boolean hasLiked;
    private String shareMessage;
    public boolean isGroup;
    private String resizedBannerImage;
    private String color;

    /**
     * Sets only id, name, banner image and type; user stays null, likeCount 0 and both flags false
     * until their setters run.
     */
    public TrendingFoodStory(int id, String name, String banner_image, TrendingType type) {
        this.id = id;
        this.name = name;
        this.banner_image = banner_image;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public TrendingType getType(){
        return type;
    }

    public User getUser() {
        return user;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getResizedBannerImage(){
        return resizedBannerImage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setResizedBannerImage(String resizedBannerImage) {
        this.resizedBannerImage = resizedBannerImage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(banner_image);
        parcel.writeParcelable(user,flags);
        parcel.writeInt(likeCount);
        parcel.writeValue(hasLiked);
        parcel.writeString(shareMessage);
        parcel.writeValue(isGroup);
        parcel.writeString(resizedBannerImage);
        parcel.writeSerializable(type);
        parcel.writeString(color);
    }

    public final static Creator CREATOR = new Creator() {
        @Override
        public TrendingFoodStory createFromParcel(Parcel parcel) {
            return new TrendingFoodStory(parcel);
        }

        @Override
        public TrendingFoodStory[] newArray(int size) {
            return new TrendingFoodStory[size];
        }
    };

    /**
     * Mirror of writeToParcel: each read must sit at the same position as its write, or every
     * later field picks up the wrong bytes. The user is read with this class's class loader so
     * that User's CREATOR can be found.
     */
    private TrendingFoodStory(Parcel parcel){
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.banner_image = parcel.readString();
        this.user = parcel.readParcelable(getClass().getClassLoader());
        this.likeCount = parcel.readInt();
        // readValue returns the boxed Boolean that writeValue stored, and the cast unboxes it; the
        // writer always boxes a primitive, so the value is never null.
        this.hasLiked = (boolean) parcel.readValue(null);
        this.shareMessage = parcel.readString();
        this.isGroup = (boolean) parcel.readValue(null);
        this.resizedBannerImage = parcel.readString();
        this.type = (TrendingType) parcel.readSerializable();
        this.color = parcel.readString();
    }
}
