/*
 * Describes a cookbook: its title, its counts, the viewer's like and follow flags, the owning User
 * and the recipes it holds, with next and previous strings kept alongside. It is Parcelable:
 * writeToParcel writes the scalar fields, the booleans, the nested User and the Recipe list in a
 * fixed order. The Parcel constructor reads these back one for one, and CREATOR is what the
 * platform calls to rebuild the object.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CookBook implements Parcelable {

    /**
     * Plain instance fields, neither static nor final and not written to the parcel, so every
     * instance starts them at these values.
     */
    public int LIKE = 1;
    public int FOLLOWER = 2;
    public int id;
    public int likeCount;
    public int memberFollowerCount;
    public int shareCount;

    public String title, url, description, caption, modified;

    public String next;
    public String previous;
    public int recipeCount;
    public String title_translated;
    public boolean hasLiked;
    public boolean isFollowing;
    public boolean emailEnabled;
    public User user;
    /**
     * Starts as an empty list so the Parcel constructor can fill it with readTypedList.
     */
    public ArrayList<Recipe> recipe = new ArrayList<>();

    public CookBook(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public CookBook() {
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getModified() {
        return modified;
    }

    public String getNext() {
        return next;
    }

    /**
     * Returns the list itself, not a copy, so callers that add or remove recipes change this
     * cookbook.
     */
    public ArrayList<Recipe> getRecipe() {
        return recipe;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_translated() {
        return title_translated;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setRecipe(ArrayList<Recipe> recipe) {
        this.recipe = recipe;
    }

    public void setRecipeCount(int recipeCount) {
        this.recipeCount = recipeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_translated(String title_translated) {
        this.title_translated = title_translated;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence of writes is the parcel layout and must match the reads in the Parcel
     * constructor step for step. For example, swapping title and url here without swapping them
     * there would load each into the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.memberFollowerCount);
        dest.writeInt(this.shareCount);
        dest.writeString(this.next);
        dest.writeString(this.previous);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeString(this.caption);
        dest.writeString(this.modified);
        // writeValue boxes and tags each boolean, which pairs with readValue and a Boolean cast in
        // the constructor.
        dest.writeValue(this.hasLiked);
        dest.writeValue(this.isFollowing);
        dest.writeValue(this.emailEnabled);
        // writeParcelable records the User's class name with its data so readParcelable can find
        // the right CREATOR. A null user is written as a null marker and read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.recipe);
        dest.writeInt(this.recipeCount);
        dest.writeString(this.title_translated);
    }

    public CookBook(Parcel in) {
        this.id = in.readInt();
        this.likeCount = in.readInt();
        this.memberFollowerCount = in.readInt();
        this.shareCount = in.readInt();
        this.next = in.readString();
        this.previous = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.description = in.readString();
        this.caption = in.readString();
        this.modified = in.readString();
        this.hasLiked = (Boolean) in.readValue(null);
        this.isFollowing = (Boolean) in.readValue(null);
        this.emailEnabled = (Boolean) in.readValue(null);
        // Uses this class's loader to resolve the User class named in the parcel.
        this.user = (User) in.readParcelable(getClass().getClassLoader());
        in.readTypedList(this.recipe, Recipe.CREATOR);
        this.recipeCount = in.readInt();
        this.title_translated = in.readString();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public CookBook createFromParcel(Parcel parcel) {
            return new CookBook(parcel);
        }

        public CookBook[] newArray(int size) {
            return new CookBook[size];
        }
    };
}
