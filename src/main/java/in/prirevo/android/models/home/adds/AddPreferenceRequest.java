/*
 * Holds a paged request's type, page number, limit and hostHref, each written by Gson under the
 * key in its @SerializedName.
 */
package in.prirevo.android.models.home.adds;

import com.google.gson.annotations.SerializedName;

public class AddPreferenceRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("pageno")
    private int pageno;
    @SerializedName("hostHref")
    private String hostHref;

    public String getHostHref() {
        return hostHref;
    }

    public void setHostHref(String hostHref) {
        this.hostHref = hostHref;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared last but still serialized as limit; like pageno, as an int it goes out as 0 when
     * never set, while unset Strings are left out under Gson's default null handling.
     */
    @SerializedName("limit")
    private int limit;
}
