/*
 * Holds a recipe author as Gson reads it from a nested user object. Each @SerializedName key fills
 * one private field, and each getter and setter pair touches only that field. firstname, lastname
 * and fullname are stored separately as sent. Nothing here builds fullname from the other two or
 * keeps the three in step.
 */
package in.prirevo.android.models.home.recipes;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("about_self")
    private String mAboutSelf;
    /**
     * badge and has_followed are typed Object, so Gson stores whatever JSON shape arrives, such as
     * a Boolean, a String, a map or null. Readers must check the type before casting.
     */
    @SerializedName("badge")
    private Object mBadge;
    @SerializedName("email")
    private String mEmail;
    /**
     * fb_id is a String, so a numeric id in the JSON is kept as its digit text instead of failing
     * the parse.
     */
    @SerializedName("fb_id")
    private String mFbId;
    @SerializedName("firstname")
    private String mFirstname;
    /**
     * follower_num must be a whole number. A fractional value fails the parse, and a missing one
     * stays null rather than 0.
     */
    @SerializedName("follower_num")
    private Long mFollowerNum;
    @SerializedName("fullname")
    private String mFullname;
    @SerializedName("has_followed")
    private Object mHasFollowed;
    @SerializedName("id")
    private Long mId;
    @SerializedName("is_admin")
    private Boolean mIsAdmin;
    @SerializedName("lastname")
    private String mLastname;
    @SerializedName("profile_img")
    private String mProfileImg;
    @SerializedName("username")
    private String mUsername;

    public String getAboutSelf() {
        return mAboutSelf;
    }

    public void setAboutSelf(String aboutSelf) {
        mAboutSelf = aboutSelf;
    }

    public Object getBadge() {
        return mBadge;
    }

    public void setBadge(Object badge) {
        mBadge = badge;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFbId() {
        return mFbId;
    }

    public void setFbId(String fbId) {
        mFbId = fbId;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public void setFirstname(String firstname) {
        mFirstname = firstname;
    }

    public Long getFollowerNum() {
        return mFollowerNum;
    }

    public void setFollowerNum(Long followerNum) {
        mFollowerNum = followerNum;
    }

    public String getFullname() {
        return mFullname;
    }

    public void setFullname(String fullname) {
        mFullname = fullname;
    }

    public Object getHasFollowed() {
        return mHasFollowed;
    }

    public void setHasFollowed(Object hasFollowed) {
        mHasFollowed = hasFollowed;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsAdmin() {
        return mIsAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        mIsAdmin = isAdmin;
    }

    public String getLastname() {
        return mLastname;
    }

    public void setLastname(String lastname) {
        mLastname = lastname;
    }

    public String getProfileImg() {
        return mProfileImg;
    }

    public void setProfileImg(String profileImg) {
        mProfileImg = profileImg;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

}
