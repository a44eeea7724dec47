/*
 * Gson reads the nested "user" object of a comment into this class, taking each field from the
 * snake_case key named in its @SerializedName. It has the same keys and types as TaggedUser, but
 * the two are separate classes, and PostCommentResponse and Result both point to this one. Strings
 * and boxed Integer fields stay null when their key is missing, while hasFollowed defaults to
 * false. The setters let code update a field, such as hasFollowed, without parsing the JSON again.
 */
package in.prirevo.android.models.home.whatscooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @Expose
    @SerializedName("firstname")
    private String firstname;
    /**
     * followerNum is an Integer, not an int, so a missing count stays null and must be checked
     * before arithmetic or unboxing.
     */
    @Expose
    @SerializedName("follower_num")
    private Integer followerNum;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    /**
     * As a primitive boolean, hasFollowed never holds null; a missing or null key leaves it false,
     * so false cannot tell "not followed" apart from "not sent".
     */
    @Expose
    @SerializedName("has_followed")
    private boolean hasFollowed;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;
    /**
     * userType holds the raw integer from the JSON; no meanings are assigned to its values here.
     */
    @Expose
    @SerializedName("user_type")
    private Integer userType;
    @Expose
    @SerializedName("username")
    private String username;

    public String getFirstname() {
        return firstname;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public String getFullname() {
        return fullname;
    }

    public boolean getHasFollowed() {
        return hasFollowed;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLocation() {
        return location;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
