/*
 * Top-level Gson model for one page of recipe search results: a total count, next and previous
 * strings, the Result list for the page, and a Facets object. The Result used here is this
 * package's class, not the chefprofile class of the same name.
 */
package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchVideoTextRecipesResponse implements Serializable {
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * next and previous are kept as raw strings and are null when the JSON holds null or omits the
     * key.
     */
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("previous")
    @Expose
    private String previous;
    /**
     * count is stored separately from results.size(), and nothing here checks one against the
     * other.
     */
    @SerializedName("results")
    @Expose
    private ArrayList<Result> results = null;
    @SerializedName("facets")
    @Expose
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

    public ArrayList<Result> getResults() {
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

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }
}
