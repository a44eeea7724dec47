/*
 * Holds a recipe being added plus its image entries, created empty or filled from an existing
 * recipe. Only the recipe goes through the parcel, so a copy rebuilt from one has a null image
 * list.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddRecipe implements Parcelable {

    private Recipe recipe;
    private ArrayList<AddRecipeImages> imagesArrayList;


    public static final Creator CREATOR = new Creator() {

        @Override
        public AddRecipe createFromParcel(Parcel source) {
            return new AddRecipe(source);
        }

        @Override
        public AddRecipe[] newArray(int size) {
            return new AddRecipe[size];
        }
    };


    public AddRecipe() {
        recipe = new Recipe();
        imagesArrayList = new ArrayList<>();
    }

    /**
     * A null list, as after unparceling, yields a new empty list that is not stored, so items
     * added to it are lost.
     */
    public ArrayList<AddRecipeImages> getImagesArrayList() {

        if (imagesArrayList != null) {
            return imagesArrayList;
        } else {
            return new ArrayList<>();
        }

    }

    public Recipe getRecipe() {
        return recipe;
    }

    public void setImagesArrayList(ArrayList<AddRecipeImages> imagesArrayList) {
        this.imagesArrayList = imagesArrayList;
    }

    public void setRecipeDetails(Recipe recipe) {
        this.recipe = recipe;
        imagesArrayList = new ArrayList<>();
        // Each URL becomes one entry with only its url set: two URLs give two entries, both with
        // amazonId and pos at -1.
        for (int i = 0; i < recipe.getImageUrls().size(); i++) {

            AddRecipeImages addRecipeImages = new AddRecipeImages(recipe.getImageUrls().get(i));
            imagesArrayList.add(addRecipeImages);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.recipe, flags);
    }


    public AddRecipe(Parcel in) {
        this.recipe = in.readParcelable(Recipe.class.getClassLoader());
    }
}
