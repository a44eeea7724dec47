package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import o9.Exposed;
import o9.JsonName;

/**
 * Same key and count as Bucket, plus a nested Name whose own buckets list holds Bucket items.
 */
public class Buckets implements Serializable {
    @JsonName("key")
    @Exposed
    private String key;
    @JsonName("doc_count")
    @Exposed
    private Integer docCount;
    @JsonName("name")
    @Exposed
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
