package in.prirevo.android.models.home.imageremove;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName names here are capitalised, unlike the snake_case names elsewhere; keep them as written.
 * The deleted list starts as null.
 */
public class InfoDelData {

    @Expose
    @SerializedName("Deleted")
    private List<Deleted> deleted = null;
    @Expose
    @SerializedName("ResponseMetadata")
    private ResponseMetadata responseMetadata;

    public List<Deleted> getDeleted() {
        return deleted;
    }

    public ResponseMetadata getResponseMetadata() {
        return responseMetadata;
    }

    public void setDeleted(List<Deleted> deleted) {
        this.deleted = deleted;
    }

    public void setResponseMetadata(ResponseMetadata responseMetadata) {
        this.responseMetadata = responseMetadata;
    }
}
