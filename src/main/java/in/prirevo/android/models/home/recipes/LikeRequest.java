package in.prirevo.android.models.home.recipes;

import o9.c_2;

public class LikeRequest {

    /**
     * Holds an int, so a Long id above 2147483647 wraps negative when cast.
     */
    @c_2("recipe")
    public int recipeId;


    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
}
