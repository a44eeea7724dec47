package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds one nested level of counts under a Buckets entry: two Integer totals and a list of Bucket,
 * each read from the key in its annotation.
 */
public class Name implements Serializable {
    @SerializedName("doc_count_error_upper_bound")
    @Expose
    private Integer docCountErrorUpperBound;
    /**
     * Both Integer totals are null, not 0, when their keys are missing.
     */
    @SerializedName("sum_other_doc_count")
    @Expose
    private Integer sumOtherDocCount;
    /**
     * Null when buckets is absent. getBuckets returns this list itself, so a caller that sorts or
     * filters it changes this object.
     */
    @SerializedName("buckets")
    @Expose
    private ArrayList<Bucket> buckets = null;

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
