package in.prirevo.android.models.search;

import java.util.ArrayList;

import o9.Exposed;
import o9.JsonName;

/**
 * Not Serializable, though its BulkResult elements are.
 */
public class SearchAutoCompleteResponse {
    @JsonName("bulk_results")
    @Exposed
    private ArrayList<BulkResult> bulkResults = null;
    /**
     * Elements are typed Object, so each needs an instanceof check before any cast. The timestamp
     * field is untyped in the same way.
     */
    @JsonName("results")
    @Exposed
    private ArrayList<Object> results = null;
    @JsonName("timestamp")
    @Exposed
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
