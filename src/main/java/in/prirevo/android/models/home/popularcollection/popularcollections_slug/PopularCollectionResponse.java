/*
 * Gson fills results with the quick links; this reply carries no count or paging texts.
 */
package in.prirevo.android.models.home.popularcollection.popularcollections_slug;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v2/quick_searches/: the quick links shown as popular collections.
 */
public class PopularCollectionResponse {

    /**
     * Stays null when the reply lacks results, so check before iterating.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<Result> results = null;

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }
}
