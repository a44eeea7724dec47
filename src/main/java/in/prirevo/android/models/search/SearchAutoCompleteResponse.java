/*
 * Top-level Gson model for an autocomplete reply: a typed bulk_results list of BulkResult, an
 * untyped results list, and a timestamp that may hold any JSON type.
 */
package in.prirevo.android.models.search;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchAutoCompleteResponse {
    @SerializedName("bulk_results")
    @Expose
    private ArrayList<BulkResult> bulkResults = null;
    /**
     * With ArrayList<Object>, elements and timestamp come out as Gson's default types: a JSON
     * object becomes a Map, a number becomes a Double and a string becomes a String.
     */
    @SerializedName("results")
    @Expose
    private ArrayList<Object> results = null;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;
    public ArrayList<BulkResult> getBulkResults() {
        return bulkResults;
    }
    public ArrayList<Object> getResults() {
        return results;
    }
    public Object getTimestamp() {
        return timestamp;
    }
    public void setBulkResults(ArrayList<BulkResult> bulkResults) {
        this.bulkResults = bulkResults;
    }
    public void setResults(ArrayList<Object> results) {
        this.results = results;
    }
    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }
}
