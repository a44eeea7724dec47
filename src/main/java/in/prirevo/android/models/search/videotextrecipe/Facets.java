package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Facets of a recipe list: the tag facet tree of a search, and the text and video recipe counts
 * of a user's recipes.
 */
public class Facets implements Serializable {

    @SerializedName("tags")
    @Expose
    private Tags tags;
    @SerializedName("text")
    @Expose
    private Integer text;
    @SerializedName("video")
    @Expose
    private Integer video;

    public Tags getTags() {
        return tags;
    }

    public Integer getText() {
        return text;
    }

    public Integer getVideo() {
        return video;
    }
}
