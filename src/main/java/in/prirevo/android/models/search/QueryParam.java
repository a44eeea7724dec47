/*
 * A key and value pair that Gson maps from the JSON keys key and value; it implements
 * Serializable, so instances can also pass through Java serialization.
 */
package in.prirevo.android.models.search;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One key=value pair to add to the query of a search endpoint.
 */
public class QueryParam implements Serializable {

    /**
     * Either field may be null when unset or missing from the JSON; no checks are made.
     */
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
