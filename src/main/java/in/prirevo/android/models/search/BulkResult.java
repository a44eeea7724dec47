package in.prirevo.android.models.search;

import java.io.Serializable;
import java.util.ArrayList;

import o9.Exposed;
import o9.JsonName;

public class BulkResult implements Serializable {
    @JsonName("type")
    @Exposed
    private String type;
    @JsonName("text")
    @Exposed
    private String text;
    @JsonName("keyword")
    @Exposed
    private String keyword;
    /**
     * The count arrives as text; Integer.parseInt on it throws NumberFormatException for
     * non-digits or null.
     */
    @JsonName("count")
    @Exposed
    private String count;
    @JsonName("endpoint")
    @Exposed
    private String endpoint;
    /**
     * Serializing this class also serializes this list, so QueryParam must be Serializable as
     * well.
     */
    @JsonName("query_params")
    @Exposed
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
    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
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
