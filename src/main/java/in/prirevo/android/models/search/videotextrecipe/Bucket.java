package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import o9.Exposed;
import o9.JsonName;

/**
 * One key and its count. Name keeps a list of these, one level below Buckets.
 */
public class Bucket implements Serializable {
    @JsonName("key")
    @Exposed
    private String key;
    @JsonName("doc_count")
    @Exposed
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
