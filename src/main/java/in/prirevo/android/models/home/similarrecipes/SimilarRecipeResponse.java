/*
 * Wraps the JSON object whose similar_recipes array Gson turns into SimilarRecipe entries. The
 * list is null, not empty, when that key is missing, so callers must check it before iterating.
 */
package in.prirevo.android.models.home.similarrecipes;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimilarRecipeResponse {

    @Expose
    @SerializedName("similar_recipes")
    private ArrayList<SimilarRecipe> similarRecipes = null;

    public ArrayList<SimilarRecipe> getSimilarRecipes() {
        return similarRecipes;
    }

    public void setSimilarRecipes(ArrayList<SimilarRecipe> similarRecipes) {
        this.similarRecipes = similarRecipes;
    }
}
