package in.prirevo.android.models.home.common.recipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One picture of a recipe. Shared by the recipe lists of the home, similar-recipe and search
 * replies, so it stays Serializable for the ones that are.
 */
public class Image implements Serializable {

    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
