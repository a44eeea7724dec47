/*
 * Gson fills this page of recipes with the count, the next and previous page texts and the recipes
 * under results, which reuse the Popular type from the popularcollectiondetails_slug package
 * rather than a type of their own.
 */
package in.prirevo.android.models.home.popularcollection.popularcollectiondetail;

import java.util.ArrayList;

import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.Popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the recipes recently added to a popular collection.
 */
public class PopularCollectionDetailRecentUploadResponse {

    /**
     * Boxed, so a missing count leaves null and unboxing then throws.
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
     * The list is null when the key is absent, so null-check it before reading the Popular items.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<Popular> results = null;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public ArrayList<Popular> getResults() {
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

    public void setResults(ArrayList<Popular> results) {
        this.results = results;
    }
}
