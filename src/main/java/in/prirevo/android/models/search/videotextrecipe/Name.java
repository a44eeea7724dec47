package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;
import java.util.ArrayList;

import o9.Exposed;
import o9.JsonName;

/**
 * Middle level of the tag facet tree: Tags holds a Type, Type lists Buckets, each Buckets holds a
 * Name, and Name lists Bucket.
 */
public class Name implements Serializable {
    @JsonName("doc_count_error_upper_bound")
    @Exposed
    private Integer docCountErrorUpperBound;
    @JsonName("sum_other_doc_count")
    @Exposed
    private Integer sumOtherDocCount;
    @JsonName("buckets")
    @Exposed
    private ArrayList<Bucket> buckets = null;

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public ArrayList<Bucket> getBuckets() {
        return buckets;
    }

    public Integer getDocCountErrorUpperBound() {
        return docCountErrorUpperBound;
    }

    public Integer getSumOtherDocCount() {
        return sumOtherDocCount;
    }

    public void setBuckets(ArrayList<Bucket> buckets) {
        this.buckets = buckets;
    }

    public void setDocCountErrorUpperBound(Integer docCountErrorUpperBound) {
        this.docCountErrorUpperBound = docCountErrorUpperBound;
    }

    public void setSumOtherDocCount(Integer sumOtherDocCount) {
        this.sumOtherDocCount = sumOtherDocCount;
    }
}
