/*
 * Gson fills this page of comments with the count, the next and previous page texts and the
 * comments under results as RecipeCommentsResults items.
 */
package in.prirevo.android.models.home.recipes.comments;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the comments on a recipe.
 */
public class RecipeCommentsGetResponse {

    /**
     * Boxed, so a missing count leaves null and unboxing it throws.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("next")
    private String next;
    @Expose
    @SerializedName("previous")
    private String previous;
    /**
     * Null rather than an empty list when results is absent; check it before looping over the
     * comments.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<RecipeCommentsResults> results = null;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public ArrayList<RecipeCommentsResults> getResults() {
        return results;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setResults(ArrayList<RecipeCommentsResults> results) {
        this.results = results;
    }
}
