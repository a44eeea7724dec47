/*
 * Holds one user entry as Gson reads it, nested under the follower key of chefprofile.Result. It
 * keeps three name forms side by side (username, fullname, and firstname with lastname) and never
 * derives one from another. It also holds a follower count, an image reference and a has_followed
 * flag. Unlike the search models, it is not Serializable.
 */
package in.prirevo.android.models.profile.chefprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Follower {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * This is an Integer rather than an int, so a missing follower_num yields null, not 0.
     */
    @SerializedName("follower_num")
    @Expose
    private Integer followerNum;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    /**
     * Null when the key is absent, so only Boolean.TRUE can be relied on to mean followed.
     */
    @SerializedName("has_followed")
    @Expose
    private Boolean hasFollowed;

    public String getFirstname() {
        return firstname;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public String getFullname() {
        return fullname;
    }

    public Boolean getHasFollowed() {
        return hasFollowed;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters only store the value, so fullname is not rebuilt when firstname or lastname change.
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHasFollowed(Boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
