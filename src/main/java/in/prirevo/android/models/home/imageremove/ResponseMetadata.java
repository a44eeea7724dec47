/*
 * Holds the metadata block nested in each InfoDelData. Its capitalised JSON keys reach the Java
 * fields only through the SerializedName annotations.
 */
package in.prirevo.android.models.home.imageremove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMetadata {

    /**
     * A boxed Integer, so a missing status code reads as null, and unboxing it to an int would
     * throw.
     */
    @Expose
    @SerializedName("HTTPStatusCode")
    private Integer hTTPStatusCode;
    @Expose
    @SerializedName("HostId")
    private String hostId;
    @Expose
    @SerializedName("RequestId")
    private String requestId;

    public Integer getHTTPStatusCode() {
        return hTTPStatusCode;
    }

    public String getHostId() {
        return hostId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setHTTPStatusCode(Integer hTTPStatusCode) {
        this.hTTPStatusCode = hTTPStatusCode;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
