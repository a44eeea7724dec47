/*
 * Represents one entry of a tag collection, marked by a type string and optionally carrying a
 * user, a tag, a standard collection item and an ads model. The caller decides which of these are
 * filled; this class stores whatever it is given, nulls included. It is Parcelable: writeToParcel
 * emits type and then the four nested objects, and the Parcel constructor reads them back in that
 * same sequence.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedTagsCollection implements Parcelable {

    public String type;

    public User user;

    public Tags tag;

    public FeedTagsCollectionStandard feedTagsCollectionStandard;

    /**
     * The only reference field with a setter, so an ads model can be attached after construction
     * and before the object is parceled.
     */
    public FeedCollectionAdsModel adsModel;

    public FeedTagsCollection(String type, User user, Tags tag, FeedTagsCollectionStandard feedTagsCollectionStandard, FeedCollectionAdsModel adsModel) {
        this.type = type;
        this.user = user;
        this.tag = tag;
        this.feedTagsCollectionStandard = feedTagsCollectionStandard;
        this.adsModel = adsModel;
    }

    public FeedCollectionAdsModel getAdsModel() {
        return adsModel;
    }

    public FeedTagsCollectionStandard getFeedTagsCollectionStandard() {
        return feedTagsCollectionStandard;
    }

    public Tags getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public void setAdsModel(FeedCollectionAdsModel adsModel) {
        this.adsModel = adsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeParcelable(this.user, i);
        parcel.writeParcelable(this.tag, i);
        parcel.writeParcelable(this.feedTagsCollectionStandard, i);
        parcel.writeParcelable(this.adsModel, i);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedTagsCollection createFromParcel(Parcel parcel) {
            return new FeedTagsCollection(parcel);
        }

        @Override
        public FeedTagsCollection[] newArray(int i) {
            return new FeedTagsCollection[i];
        }
    };

    /**
     * Each nested read uses this class's loader and returns null where a null was written, so a
     * collection built with only a user comes back with tag, feedTagsCollectionStandard and
     * adsModel all null.
     */
    public FeedTagsCollection(Parcel parcel) {
        this.type = parcel.readString();
        this.user = (User) parcel.readParcelable(
                getClass().getClassLoader());
        this.tag = (Tags) parcel.readParcelable(
                getClass().getClassLoader());
        this.feedTagsCollectionStandard = (FeedTagsCollectionStandard) parcel.readParcelable(
                getClass().getClassLoader());
        this.adsModel = (FeedCollectionAdsModel) parcel.readParcelable(
                getClass().getClassLoader());
    }
}
