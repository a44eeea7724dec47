package in.prirevo.android.models.home.recipes;

import o9.c_2;

/**
 * User model referenced by PartyPopper and Popular. Any field may be null. mFollowerNum and mId
 * are Long, so unbox them only after a null check.
 */
public class User {

    @c_2("about_self")
    private String mAboutSelf;
    /**
     * mBadge is Object, so cast it only after an instanceof check.
     */
    @c_2("badge")
    private Object mBadge;
    @c_2("email")
    private String mEmail;
    @c_2("fb_id")
    private String mFbId;
    @c_2("firstname")
    private String mFirstname;
    @c_2("follower_num")
    private Long mFollowerNum;
    /**
     * mFullname is stored separately from mFirstname and mLastname. Nothing here derives one from
     * the others, so setting one leaves the others unchanged.
     */
    @c_2("fullname")
    private String mFullname;
    /**
     * mHasFollowed is Object, unlike the Boolean has_ flags in the recipe models. Check its
     * runtime type before treating it as a flag.
     */
    @c_2("has_followed")
    private Object mHasFollowed;
    /**
     * Compare ids with equals. == on two Long objects compares references, which only agrees for
     * values in the small cached range.
     */
    @c_2("id")
    private Long mId;
    @c_2("is_admin")
    private Boolean mIsAdmin;
    @c_2("lastname")
    private String mLastname;
    @c_2("profile_img")
    private String mProfileImg;
    @c_2("username")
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
