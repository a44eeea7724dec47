/*
 * Pairs an id with one nested Follower, read by Gson from the id and follower keys; follower stays
 * null if that key is missing.
 */
package in.prirevo.android.models.profile.chefprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("follower")
    @Expose
    private Follower follower;
    @SerializedName("id")
    @Expose
    private Integer id;

    public Follower getFollower() {
        return follower;
    }

    public Integer getId() {
        return id;
    }

    public void setFollower(Follower follower) {
        this.follower = follower;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
