package in.prirevo.android.models.home.imageremove;

import java.util.List;

import o9.a_2;
import o9.c_2;

/**
 * The c_2 names here are capitalised, unlike the snake_case names elsewhere; keep them as written.
 * The deleted list starts as null.
 */
public class InfoDelData {

    @a_2
    @c_2("Deleted")
    private List<Deleted> deleted = null;
    @a_2
    @c_2("ResponseMetadata")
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
