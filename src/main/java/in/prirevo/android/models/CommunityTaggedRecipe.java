/*
 * Refers to a recipe tagged in a community post by name, image, id and user, and carries these
 * through a Parcel for passing between components.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityTaggedRecipe implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public CommunityTaggedRecipe createFromParcel(Parcel source) {
            return new CommunityTaggedRecipe(source);
        }

        @Override
        public CommunityTaggedRecipe[] newArray(int size) {
            return new CommunityTaggedRecipe[size];
        }
    };
    public String recipeName, recipeImage;
    public int recipeId;
    public User user;

    /**
     * All four values are stored as given; nothing is checked for null.
     */
    public CommunityTaggedRecipe(String recipeName, String recipeImage, int recipeId, User user) {
        this.recipeName = recipeName;
        this.recipeImage = recipeImage;
        this.recipeId = recipeId;
        this.user = user;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    public String getRecipeName() {
        return recipeName;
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
        // Writes name, image, id, then user; the Parcel constructor must read in exactly this
        // order, as a Parcel holds values by position, not by name.
        dest.writeString(this.recipeName);
        dest.writeString(this.recipeImage);
        dest.writeInt(this.recipeId);
        dest.writeParcelable(this.user, flags);
    }


    public CommunityTaggedRecipe(Parcel in) {
        this.recipeName = in.readString();
        this.recipeImage = in.readString();
        this.recipeId = in.readInt();
        // Comes back null when a null user was written, so callers of getUser should expect null.
        this.user = in.readParcelable(User.class.getClassLoader());
    }
}
