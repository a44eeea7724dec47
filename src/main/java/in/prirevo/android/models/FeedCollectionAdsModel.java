/*
 * Carries an ad tile's id, slug, image and click URL, plus an optional resized image, and can be
 * passed through a Parcel. The constructor sets the first four, and the resized image is added
 * later by setResizedImage.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedCollectionAdsModel implements Parcelable {

    public int id;
    private String slug;
    private String image;
    private String clickUrl;
    private String resizedImage;

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setResizedImage(String resizedImage) {
        this.resizedImage = resizedImage;
    }

    public FeedCollectionAdsModel(int id, String slug, String image, String clickUrl) {
        this.id = id;
        this.slug = slug;
        this.image = image;
        this.clickUrl = clickUrl;
    }

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getImage() {
        return image;
    }

    public String getResizedImage() {
        return resizedImage;
    }

    /**
     * Writes id, slug, image, resizedImage, then clickUrl; the Parcel constructor reads in this
     * same order, so reordering one side alone would swap the strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(slug);
        dest.writeString(image);
        dest.writeString(resizedImage);
        dest.writeString(clickUrl);
    }
    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedCollectionAdsModel createFromParcel(Parcel in) {
            return new FeedCollectionAdsModel(in);
        }
        @Override
        public FeedCollectionAdsModel[] newArray(int size) {
            return new FeedCollectionAdsModel[size];
        }
    };
    /**
     * Unlike the four-argument constructor, this one also restores resizedImage, which may come
     * back null if it was never set.
     */
    public FeedCollectionAdsModel(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        image = in.readString();
        resizedImage =in.readString();
        clickUrl =in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
