/*
 * Holds a list of Buckets with two Integer totals, read by Gson from the keys in the annotations,
 * and sits as the middle level between Tags and Buckets. This Type is this package's class, not
 * java.lang.reflect.Type, so a file that uses both needs a fully qualified name for one of them.
 */
package in.prirevo.android.models.search.videotextrecipe;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type implements Serializable {
    @SerializedName("doc_count_error_upper_bound")
    @Expose
    private Integer docCountErrorUpperBound;
    @SerializedName("sum_other_doc_count")
    @Expose
    private Integer sumOtherDocCount;
    /**
     * Null when buckets is absent. Each element is a Buckets, not a Bucket, so entries can carry a
     * nested Name.
     */
    @SerializedName("buckets")
    @Expose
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
