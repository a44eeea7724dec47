/*
 * Describes the author of a recipe as Gson parses it from JSON, with one field per SerializedName
 * key and pass-through getters and setters. Every field is a reference type, so any key missing
 * from the JSON leaves that field null.
 */
package in.prirevo.android.models.home.common.recipe;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("about_self")
    private String mAboutSelf;
    /**
     * badge is typed Object, so Gson stores a String, Double, Map or List depending on the JSON,
     * or null. Check its type before casting.
     */
    @SerializedName("badge")
    private Object mBadge;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("fb_id")
    private String mFbId;
    @SerializedName("firstname")
    private String mFirstname;
    /**
     * follower_num and id are Long, so a fractional number under either key makes Gson throw
     * rather than truncate it.
     */
    @SerializedName("follower_num")
    private Long mFollowerNum;
    @SerializedName("fullname")
    private String mFullname;
    /**
     * has_followed and is_admin are Boolean, so each may be null as well as true or false;
     * unboxing a null throws NullPointerException.
     */
    @SerializedName("has_followed")
    private Boolean mHasFollowed;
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

    public Object getBadge() {
        return mBadge;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFbId() {
        return mFbId;
    }

    public String getFirstname() {
        return mFirstname;
    }

    public Long getFollowerNum() {
        return mFollowerNum;
    }

    public String getFullname() {
        return mFullname;
    }

    public Boolean getHasFollowed() {
        return mHasFollowed;
    }

    public Long getId() {
        return mId;
    }

    public Boolean getIsAdmin() {
        return mIsAdmin;
    }

    public String getLastname() {
        return mLastname;
    }

    public String getProfileImg() {
        return mProfileImg;
    }

    public String getUsername() {
        return mUsername;
    }

    /**
     * Each setter only assigns its argument. Nothing is checked or derived, so fullname is never
     * rebuilt from firstname and lastname when those change.
     */
    public void setAboutSelf(String mAboutSelf) {
        this.mAboutSelf = mAboutSelf;
    }

    public void setBadge(Object mBadge) {
        this.mBadge = mBadge;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public void setFbId(String mFbId) {
        this.mFbId = mFbId;
    }

    public void setFirstname(String mFirstname) {
        this.mFirstname = mFirstname;
    }

    public void setFollowerNum(Long mFollowerNum) {
        this.mFollowerNum = mFollowerNum;
    }

    public void setFullname(String mFullname) {
        this.mFullname = mFullname;
    }

    public void setHasFollowed(Boolean mHasFollowed) {
        this.mHasFollowed = mHasFollowed;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setIsAdmin(Boolean mIsAdmin) {
        this.mIsAdmin = mIsAdmin;
    }

    public void setLastname(String mLastname) {
        this.mLastname = mLastname;
    }

    public void setProfileImg(String mProfileImg) {
        this.mProfileImg = mProfileImg;
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }
}
