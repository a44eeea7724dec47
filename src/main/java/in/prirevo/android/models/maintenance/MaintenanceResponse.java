/*
 * Carries one maintenance record as Gson reads it from JSON: start and end times, an on/off flag,
 * a message, a target and a latest app version, each under the key in its @SerializedName. Every
 * field is a wrapper or String type, so a missing key leaves the field null rather than 0 or
 * false. Nothing here parses or checks a value, so dates and the version stay the raw strings from
 * the response.
 */
package in.prirevo.android.models.maintenance;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaintenanceResponse implements Serializable {
    /**
     * Kept as raw text from the response, so callers must parse it themselves before comparing it
     * with the current time.
     */
    @SerializedName("end_datetime")
    @Expose
    private String endDatetime;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_enabled")
    @Expose
    private Boolean isEnabled;
    /**
     * This is a plain String, so comparing versions with compareTo is lexical: "1.10" sorts before
     * "1.9".
     */
    @SerializedName("latest_app_version")
    @Expose
    private String latestAppVersion;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("start_datetime")
    @Expose
    private String startDatetime;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    public String getCreated() {
        return created;
    }
    public String getEndDatetime() {
        return endDatetime;
    }
    public Integer getId() {
        return id;
    }
    /**
     * Returns null when is_enabled is missing, and unboxing that straight into an if condition
     * throws NullPointerException.
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }
    public String getLatestAppVersion() {
        return latestAppVersion;
    }
    public String getMessage() {
        return message;
    }
    public String getModified() {
        return modified;
    }
    public String getStartDatetime() {
        return startDatetime;
    }
    public String getTarget() {
        return target;
    }
    public void setCreated(String created) {
        this.created = created;
    }
    public void setEndDatetime(String endDatetime) {
        this.endDatetime = endDatetime;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
    public void setLatestAppVersion(String latestAppVersion) {
        this.latestAppVersion = latestAppVersion;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setModified(String modified) {
        this.modified = modified;
    }
    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }
    public void setTarget(String target) {
        this.target = target;
    }
}
