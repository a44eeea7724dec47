package in.prirevo.android.models.home.common.recipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ingredient line of a recipe, as listed under ingredients_text. Shared like Image.
 */
public class IngredientsText implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
