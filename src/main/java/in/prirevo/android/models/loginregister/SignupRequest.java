/*
 * Request body for registration, filled only through setters and then serialized by Gson, since it
 * has no getters. Each JSON key comes from @SerializedName, so a Java field can be renamed but the
 * keys must stay as the server expects them.
 */
package in.prirevo.android.models.loginregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of users/register/.
 */
public class SignupRequest {

    /**
     * A field left unset stays null, and Gson by default leaves null fields out of the JSON, so
     * the key is then absent rather than empty.
     */
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("lastname")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("dev_id")
    private String deviceId;
    @Expose
    @SerializedName("language")
    private String language;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
