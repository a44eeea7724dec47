/*
 * Callers fill only the fields of the chosen sign-in with the setters, and Gson turns the object
 * into the request body; fields never set stay null, and Gson leaves null fields out of its output
 * unless it is built with serializeNulls.
 */
package in.prirevo.android.models.loginregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of users/login/ (email and password) and of users/NewGoogleLogin/ (Google id, name,
 * email and picture); both carry the device id.
 */
public class SigninRequest {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * googleId, firstName, lastName and profileImage belong to the Google sign-in; setting them on
     * a password sign-in adds them to that body as well.
     */
    @Expose
    @SerializedName("google_id")
    private String googleId;
    @Expose
    @SerializedName("firstname")
    private String firstName;
    @Expose
    @SerializedName("lastname")
    private String lastName;
    @Expose
    @SerializedName("profile_img")
    private String profileImage;
    @Expose
    @SerializedName("dev_id")
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
