package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import o9.Exposed;
import o9.JsonName;

/**
 * Top of the tag facet tree. Its type field is the Type class from this package.
 */
public class Tags implements Serializable {
    @JsonName("type")
    @Exposed
    private Type type;
    @JsonName("doc_count")
    @Exposed
    private Integer docCount;

    public Integer getDocCount() {
        return docCount;
    }

    public Type getType() {
        return type;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
