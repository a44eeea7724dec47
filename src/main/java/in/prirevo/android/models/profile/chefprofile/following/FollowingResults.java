package in.prirevo.android.models.profile.chefprofile.following;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.prirevo.android.models.profile.chefprofile.Follower;

/**
 * One followed user; user has the same shape as a follower.
 */
public class FollowingResults {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("user")
    private Follower user;

    public Follower getUser() {
        return user;
    }

    public void setUser(Follower user) {
        this.user = user;
    }
}
