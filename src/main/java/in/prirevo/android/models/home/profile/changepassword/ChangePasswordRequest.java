/*
 * Holds the two password strings that Gson writes out as the JSON keys password and old_password;
 * both are set only through the constructor.
 */
package in.prirevo.android.models.home.profile.changepassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {

    @SerializedName("password")
    private String password;
    @SerializedName("old_password")
    private String oldPassword;

    public ChangePasswordRequest(String password, String oldPassword) {
        this.password = password;
        this.oldPassword = oldPassword;
    }
}
