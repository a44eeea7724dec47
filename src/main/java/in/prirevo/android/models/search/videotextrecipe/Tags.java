package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outermost level of the nested count chain: it holds a doc_count plus a Type, whose buckets are
 * Buckets entries that each hold a Name of Bucket entries.
 */
public class Tags implements Serializable {
    @SerializedName("type")
    @Expose
    private Type type;
    @SerializedName("doc_count")
    @Expose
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
