/*
 * Bundles a tag strip's title and background colour with a Tags object and a FeedTagsCollection,
 * and implements Parcelable. Both nested objects go through writeParcelable, so each records its
 * own class and is rebuilt by its own CREATOR. The Parcel constructor reads title, colour, tags
 * and collection in the order they were written.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedTags implements Parcelable {

    public String title;

    /**
     * Kept as the raw string given to the constructor; nothing in this class parses or checks it.
     */
    public String backgroundColor;

    public Tags tags;

    public FeedTagsCollection feedTagsCollection;

    public FeedTags(String title, String backgroundColor, Tags tags, FeedTagsCollection feedTagsCollection) {
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.tags = tags;
        this.feedTagsCollection = feedTagsCollection;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public FeedTagsCollection getFeedTagsCollection() {
        return feedTagsCollection;
    }

    public Tags getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.backgroundColor);
        parcel.writeParcelable(this.tags, i);
        parcel.writeParcelable(this.feedTagsCollection, i);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedTags createFromParcel(Parcel parcel) {
            return new FeedTags(parcel);
        }

        @Override
        public FeedTags[] newArray(int i) {
            return new FeedTags[i];
        }
    };

    public FeedTags(Parcel parcel) {
        this.title = parcel.readString();
        this.backgroundColor = parcel.readString();
        this.tags = (Tags) parcel.readParcelable(
                getClass().getClassLoader());
        // Reading the collection also restores everything it nests, such as its User and Tags,
        // before this constructor returns.
        this.feedTagsCollection = (FeedTagsCollection) parcel.readParcelable(
                getClass().getClassLoader());
    }
}
