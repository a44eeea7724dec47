package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;
import java.util.ArrayList;

import o9.Exposed;
import o9.JsonName;

/**
 * Named like java.lang.reflect.Type, so a file importing both must qualify one of them.
 */
public class Type implements Serializable {
    @JsonName("doc_count_error_upper_bound")
    @Exposed
    private Integer docCountErrorUpperBound;
    @JsonName("sum_other_doc_count")
    @Exposed
    private Integer sumOtherDocCount;
    /**
     * Each Buckets item nests a Name with its own list, giving two levels of buckets.
     */
    @JsonName("buckets")
    @Exposed
    private ArrayList<Buckets> buckets = null;
    public ArrayList<Buckets> getBuckets() {
        return buckets;
    }

    public Integer getDocCountErrorUpperBound() {
        return docCountErrorUpperBound;
    }

    public Integer getSumOtherDocCount() {
        return sumOtherDocCount;
    }
    public void setBuckets(ArrayList<Buckets> buckets) {
        this.buckets = buckets;
    }
    public void setDocCountErrorUpperBound(Integer docCountErrorUpperBound) {
        this.docCountErrorUpperBound = docCountErrorUpperBound;
    }
    public void setSumOtherDocCount(Integer sumOtherDocCount) {
        this.sumOtherDocCount = sumOtherDocCount;
    }
}
