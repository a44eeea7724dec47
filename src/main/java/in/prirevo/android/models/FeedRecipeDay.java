/*
 * Pairs a recipe feed card's id and banner image with a nested Recipe, and implements Parcelable
 * by writing the two plain fields and then the Recipe as a nested parcelable. The no-argument
 * constructor leaves recipe null and banner_image as the empty default.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedRecipeDay implements Parcelable {
    public int id;
    public String banner_image = "";

    public Recipe recipe;

    public FeedRecipeDay() {
    }

    public FeedRecipeDay(int id, String banner_image, Recipe recipe) {
        this.id = id;
        this.banner_image = banner_image;
        this.recipe = recipe;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public int getId() {
        return id;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.banner_image);
        // The nested write passes the same flags on; a null recipe is written as a null marker and
        // comes back as null.
        parcel.writeParcelable(this.recipe, i);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FeedRecipeDay createFromParcel(Parcel parcel) {
            return new FeedRecipeDay(parcel);
        }

        @Override
        public FeedRecipeDay[] newArray(int i) {
            return new FeedRecipeDay[i];
        }
    };

    public FeedRecipeDay(Parcel parcel) {
        this.id = parcel.readInt();
        this.banner_image = parcel.readString();
        // Uses this class's loader to resolve the Recipe class recorded in the parcel; this read
        // must stay after the two plain fields to match the write order.
        this.recipe = (Recipe) parcel.readParcelable(
                getClass().getClassLoader());
    }
}
