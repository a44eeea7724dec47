package in.prirevo.android.models.home.whatscooking;

import o9.a_2;
import o9.c_2;

/**
 * Mirrors TaggedUser field for field, but neither extends the other. A field added to one is not
 * picked up by the other.
 */
public class User {
    @a_2
    @c_2("firstname")
    private String firstname;
    @a_2
    @c_2("follower_num")
    private Integer followerNum;
    @a_2
    @c_2("fullname")
    private String fullname;
    /**
     * Primitive boolean, so it is never null and reads as false when never set.
     */
    @a_2
    @c_2("has_followed")
    private boolean hasFollowed;
    /**
     * id, followerNum and userType are Integer and may be null, so unbox them only after a null
     * check.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("lastname")
    private String lastname;
    @a_2
    @c_2("location")
    private String location;
    @a_2
    @c_2("profile_img")
    private String profileImg;
    @a_2
    @c_2("user_type")
    private Integer userType;
    @a_2
    @c_2("username")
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
