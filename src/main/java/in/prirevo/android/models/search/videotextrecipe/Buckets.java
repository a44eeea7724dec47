/*
 * Works like Bucket but adds a nested Name, so each entry of Type.buckets can carry its own list
 * of Bucket sub-entries. The full chain runs from Tags to Type to Buckets to Name to Bucket.
 */
package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buckets implements Serializable {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("doc_count")
    @Expose
    private Integer docCount;
    /**
     * Null when the entry has no name key, because Gson does not create an empty Name for a
     * missing key.
     */
    @SerializedName("name")
    @Expose
    private Name name;
    public Integer getDocCount() {
        return docCount;
    }
    public String getKey() {
        return key;
    }

    public Name getName() {
        return name;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public void setName(Name name) {
        this.name = name;
    }
}
