/*
 * Request body whose single int field Gson writes under the key "recipe".
 */
package in.prirevo.android.models.home.recipes;

import com.google.gson.annotations.SerializedName;

public class LikeRequest {

    @SerializedName("recipe")
    public int recipeId;


    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
}
