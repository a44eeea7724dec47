/*
 * Gson reads the sender's id, username and profile_img; only the picture has accessors, and the
 * other two are kept but not exposed by this class.
 */
package in.prirevo.android.models.home.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user a notification comes from.
 */
public class Sender {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }
}
