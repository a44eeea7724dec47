/*
 * Holds a saved draft's title, description, id, content and image, plus an optional Recipe, Videos
 * object and next string attached through setters. writeToParcel writes these in a fixed order,
 * nesting the Recipe and Videos as Parcelables. The Parcel constructor reads them back in that
 * order so the draft can move between Android components.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Drafts implements Parcelable {


    private String title;
    private String description;
    public int id;
    public Recipe recipe;
    private String next;
    private String content;
    private String image;

    private Videos videos;

    /**
     * Leaves recipe, next and videos null; they are filled only through their setters.
     */
    public Drafts(String title, String description, int id, String content, String image) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.content = content;
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNext() {
        return next;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public String getTitle() {
        return title;
    }

    public Videos getVideos() {
        return videos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
    }

    public void setVideos(Videos videos) {
        this.videos = videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Nested objects go through writeParcelable, which stores the class name so readParcelable
        // can pick the right CREATOR. A null recipe or videos is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.recipe, flags);
        dest.writeString(this.next);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeParcelable(this.videos, flags);
    }

    public Drafts(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        // The class loader of Drafts is used to resolve the nested Recipe and Videos classes.
        this.recipe = (Recipe) in.readParcelable(getClass().getClassLoader());
        this.next = in.readString();
        this.content = in.readString();
        this.image = in.readString();
        this.videos = (Videos) in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Drafts createFromParcel(Parcel parcel) {
            return new Drafts(parcel);
        }

        public Drafts[] newArray(int size) {
            return new Drafts[size];
        }
    };
}
