/*
 * Pairs a key with a document count and serves as the element type of Name.buckets. Both fields
 * stay null if the JSON omits them, and a numeric key arrives as its string form.
 */
package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bucket implements Serializable {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("doc_count")
    @Expose
    private Integer docCount;

    public Integer getDocCount() {
        return docCount;
    }

    public String getKey() {
        return key;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
