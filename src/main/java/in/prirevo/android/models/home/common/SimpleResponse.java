/*
 * Wraps a list response that Gson fills from the keys in the SerializedName annotations: a total
 * count, next and previous strings, a list of recipe summaries and a Facets object. Getters hand
 * back the stored references, so changes made to the list obtained from getResults show up in this
 * object.
 */
package in.prirevo.android.models.home.common;

import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.models.search.videotextrecipe.Facets;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleResponse {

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
     * The explicit null is the same as the default, and the field stays null when the JSON has no
     * "results" key, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<SimpleRecipeResponse> results = null;
    @Expose
    @SerializedName("facets")
    private Facets facets;

    public Integer getCount() {
        return count;
    }

    public Facets getFacets() {
        return facets;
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

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFacets(Facets facets) {
        this.facets = facets;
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
}
