/*
 * Holds one element of the bulk_results list in SearchAutoCompleteResponse: display text, a
 * keyword, a count, an endpoint string and a list of QueryParam objects, all filled by Gson.
 * Values are stored exactly as received, and nothing here builds a request from them.
 */
package in.prirevo.android.models.search;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BulkResult implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("keyword")
    @Expose
    private String keyword;
    /**
     * Typed String, and Gson's string adapter also accepts a JSON number, so 12 arrives as "12"
     * and must be parsed before any arithmetic.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("endpoint")
    @Expose
    private String endpoint;
    /**
     * This is null when query_params is absent and an empty list when it is []. getQueryParams
     * returns this same list, not a copy.
     */
    @SerializedName("query_params")
    @Expose
    private ArrayList<QueryParam> queryParams = null;
    public String getCount() {
        return count;
    }
    public String getEndpoint() {
        return endpoint;
    }
    public String getKeyword() {
        return keyword;
    }
    public ArrayList<QueryParam> getQueryParams() {
        return queryParams;
    }

    public String getText() {
        return text;
    }
    public String getType() {
        return type;
    }
    public void setCount(String count) {
        this.count = count;
    }
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public void setQueryParams(ArrayList<QueryParam> queryParams) {
        this.queryParams = queryParams;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setType(String type) {
        this.type = type;
    }
}
