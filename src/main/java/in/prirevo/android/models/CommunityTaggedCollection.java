/*
 * Refers to a collection tagged in a community post by name, image, id and owner, and carries
 * these through a Parcel so the reference can be passed between components.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityTaggedCollection implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public CommunityTaggedCollection createFromParcel(Parcel source) {
            return new CommunityTaggedCollection(source);
        }

        @Override
        public CommunityTaggedCollection[] newArray(int size) {
            return new CommunityTaggedCollection[size];
        }
    };
    public String collectionName, collectionImage;
    public int collectionId;
    public User user;

    public CommunityTaggedCollection(String collectionName, String collectionImage, int collectionId, User user) {
        this.collectionName = collectionName;
        this.collectionImage = collectionImage;
        this.collectionId = collectionId;
        this.user = user;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public String getCollectionImage() {
        return collectionImage;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as name, image, id, user, and the Parcel constructor reads them back
        // in that same order; changing one side alone misaligns every later field.
        dest.writeString(this.collectionName);
        dest.writeString(this.collectionImage);
        dest.writeInt(this.collectionId);
        dest.writeParcelable(this.user, flags);
    }


    public CommunityTaggedCollection(Parcel in) {
        this.collectionName = in.readString();
        this.collectionImage = in.readString();
        this.collectionId = in.readInt();
        // The owner is rebuilt via User's class loader and comes back null if it was written as
        // null.
        this.user = in.readParcelable(User.class.getClassLoader());
    }
}
