/*
 * Describes one filter option: an id, a title and an English title, a recipe-type display name,
 * tag type and name, a colour string, and check and expand flags. It parcels all of these except
 * the expand flag. Three constructors fill different subsets of fields, and a copy constructor
 * clones some fields from another filter. The write and read sides of the parcel must keep the
 * same field order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SubFilter implements Parcelable {

    private String title;
    private String titleEnglish;
    /**
     * Public as well as exposed through getId and setId, so code can change it directly.
     */
    public int id;
    private String displayNameRecipeType;
    private String tagType;
    private String tagName;
    private boolean isExpand;
    private boolean check;
    private String color;

    public SubFilter(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public SubFilter(int id, String title, String titleEnglish) {
        this.id = id;
        this.title = title;
        this.titleEnglish = titleEnglish;
    }

    /**
     * Leaves id at 0, the int default, and titleEnglish null.
     */
    public SubFilter(String title, String displayNameRecipeType) {
        this.title = title;
        this.displayNameRecipeType = displayNameRecipeType;
    }

    /**
     * Copies title, display name, tag type, tag name, check and id; in the copy, titleEnglish and
     * color stay null and isExpand is false.
     */
    public SubFilter(SubFilter subFilter) {
        this.title = subFilter.getTitle();
        this.displayNameRecipeType = subFilter.getDisplayNameRecipeType();
        this.tagType = subFilter.getTagType();
        this.tagName = subFilter.getTagName();
        this.check = subFilter.isCheck();
        this.id = subFilter.getId();
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }


    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }


    public String getDisplayNameRecipeType() {
        return displayNameRecipeType;
    }

    public String getTagType() {
        return tagType;
    }


    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.titleEnglish);
        // check goes through writeValue as a boxed Boolean; isExpand is not written, so a filter
        // rebuilt from a parcel has isExpand false.
        dest.writeValue(this.check);
        dest.writeInt(this.id);
        dest.writeString(this.displayNameRecipeType);
        dest.writeString(this.tagType);
        dest.writeString(this.tagName);
        dest.writeString(this.color);
    }

    public SubFilter(Parcel in) {
        this.title = in.readString();
        this.titleEnglish = in.readString();
        // The cast unboxes the Boolean written by writeValue; reads must stay in the order
        // writeToParcel uses.
        this.check = (Boolean) in.readValue(null);
        this.id = in.readInt();
        this.displayNameRecipeType = in.readString();
        this.tagType = in.readString();
        this.tagName = in.readString();
        this.color = in.readString();
    }

    /**
     * A raw, untyped creator; createFromParcel still returns SubFilter through a covariant return
     * type.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public SubFilter createFromParcel(Parcel source) {
            return new SubFilter(source);
        }

        @Override
        public SubFilter[] newArray(int size) {
            return new SubFilter[size];
        }
    };
}
