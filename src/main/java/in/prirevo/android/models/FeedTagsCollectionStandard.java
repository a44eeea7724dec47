/*
 * Holds a standard collection item's id, slug and image, plus a resized image string that arrives
 * later through setResizedImage rather than through the constructor. Parcel support writes id,
 * slug, image and resizedImage and reads them back in the same order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedTagsCollectionStandard implements Parcelable {

    public int id;

    private String slug;

    private String image;

    /**
     * Null until setResizedImage runs; getResizedImage returns null before then, and a parcel
     * round trip restores that null.
     */
    private String resizedImage;

    public FeedTagsCollectionStandard(int id, String slug, String image) {
        this.id = id;
        this.slug = slug;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getResizedImage() {
        return resizedImage;
    }

    public String getSlug() {
        return slug;
    }

    public void setResizedImage(String resizedImage) {
        this.resizedImage = resizedImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.slug);
        parcel.writeString(this.image);
        // Written last, so any field added before it needs the same insertion at the matching spot
        // in the Parcel constructor.
        parcel.writeString(this.resizedImage);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedTagsCollectionStandard createFromParcel(Parcel parcel) {
            return new FeedTagsCollectionStandard(parcel);
        }

        @Override
        public FeedTagsCollectionStandard[] newArray(int i) {
            return new FeedTagsCollectionStandard[i];
        }
    };

    public FeedTagsCollectionStandard(Parcel parcel) {
        this.id = parcel.readInt();
        this.slug = parcel.readString();
        this.image = parcel.readString();
        this.resizedImage = parcel.readString();

    }
}
