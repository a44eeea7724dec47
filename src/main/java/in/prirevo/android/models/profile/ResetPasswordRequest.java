package in.prirevo.android.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Body of users/reset: the token from the reset link and the new password.
 */
public class ResetPasswordRequest {

    @SerializedName("password")
    private String password;
    @SerializedName("token")
    private String token;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
