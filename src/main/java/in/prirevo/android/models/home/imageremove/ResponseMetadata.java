package in.prirevo.android.models.home.imageremove;

import o9.a_2;
import o9.c_2;

public class ResponseMetadata {

    /**
     * Integer rather than int, so an absent status code reads as null instead of 0; unboxing a
     * null one throws NullPointerException.
     */
    @a_2
    @c_2("HTTPStatusCode")
    private Integer hTTPStatusCode;
    @a_2
    @c_2("HostId")
    private String hostId;
    @a_2
    @c_2("RequestId")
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
