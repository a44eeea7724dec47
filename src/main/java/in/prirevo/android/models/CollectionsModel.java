/*
 * Describes a collection with its name, type, slug, image, owner, priority, grouping flag and id,
 * plus nested sub-collections of the same type in subList. A collection travels through a Parcel
 * with its sub-collections included recursively through the same CREATOR. The bitmap has no
 * constructor parameter, is set only through its setter and is never parceled, so a rebuilt copy
 * has a null bitmap.
 */
package in.prirevo.android.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CollectionsModel implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public CollectionsModel createFromParcel(Parcel source) {
            return new CollectionsModel(source);
        }

        @Override
        public CollectionsModel[] newArray(int size) {
            return new CollectionsModel[size];
        }
    };
    public Bitmap bitmap;
    public CollectionsNonStandard collectionsNonStandard;
    public String image_url;
    public boolean is_grouped;
    public int priority;
    public String type;
    public String name;
    public String slug;
    public User user;
    /**
     * Starts empty so the Parcel constructor's readTypedList can fill it; the field initializer
     * runs before that constructor's body.
     */
    public ArrayList<CollectionsModel> subList = new ArrayList<>();

    public int id;

    /**
     * Leaves priority at 0, is_grouped false, slug, bitmap and collectionsNonStandard null, and
     * subList empty.
     */
    public CollectionsModel(String name, String image_url, User user, int id, String type) {
        this.name = name;
        this.image_url = image_url;
        this.user = user;
        this.id = id;
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public CollectionsNonStandard getCollectionsNonStandard() {
        return collectionsNonStandard;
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

    public int getPriority() {
        return priority;
    }

    public String getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image_url);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.collectionsNonStandard, flags);
        // writeValue stores the boolean as a Boolean object; the reader casts readValue's result
        // back to boolean, so this pair must stay in matching positions.
        dest.writeValue(this.is_grouped);
        dest.writeInt(this.priority);

        // Read order must mirror this write order field by field; inserting a field in only one
        // method shifts every later read.
        dest.writeInt(this.id);
        dest.writeTypedList(this.subList);
    }

    public CollectionsModel(Parcel in) {
        this.image_url = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.collectionsNonStandard = in.readParcelable(CollectionsNonStandard.class.getClassLoader());
        this.is_grouped = (boolean) in.readValue(null);
        this.priority = in.readInt();
        this.id = in.readInt();
        // Each nested item is built by this same CREATOR, which calls this constructor again one
        // level deeper.
        in.readTypedList(this.subList, CollectionsModel.CREATOR);
    }
}
