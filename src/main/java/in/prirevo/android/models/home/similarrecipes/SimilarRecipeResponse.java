package in.prirevo.android.models.home.similarrecipes;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

/**
 * The list is null until set, not empty, so callers must check before iterating.
 */
public class SimilarRecipeResponse {

    @a_2
    @c_2("similar_recipes")
    private ArrayList<SimilarRecipe> similarRecipes = null;

    public ArrayList<SimilarRecipe> getSimilarRecipes() {
        return similarRecipes;
    }

    public void setSimilarRecipes(ArrayList<SimilarRecipe> similarRecipes) {
        this.similarRecipes = similarRecipes;
    }
}
