/*
 * Gson fills this page with the count, the next and previous page texts, the recipes as
 * SimpleRecipeResponse items, and one Stats object that sits beside the page rather than inside
 * each recipe.
 */
package in.prirevo.android.models.home.profile.myrecipes;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;

/**
 * One page of users/my_recipes/, with the like, save, share and view totals of the user's recipes.
 */
public class MyRecipesResponse {

    /**
     * Boxed Integer, so it stays null when count is missing and unboxing then throws.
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
     * Null, not empty, when results is absent.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<SimpleRecipeResponse> results = null;
    /**
     * Null when the reply has no stats key, so read its totals only after a null check.
     */
    @Expose
    @SerializedName("stats")
    private Stats stats;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public ArrayList<SimpleRecipeResponse> getResults() {
        return results;
    }

    public Stats getStats() {
        return stats;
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

    public void setResults(ArrayList<SimpleRecipeResponse> results) {
        this.results = results;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }
}
