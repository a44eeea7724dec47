package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug;

import o9.a_2;
import o9.c_2;

/**
 * Type of Popular.user. Every field is nullable, and no setter checks its input.
 */
public class User {

    @a_2
    @c_2("email")
    private String email;
    /**
     * fbId is typed Object, so its runtime type is not fixed here; check with instanceof before
     * casting.
     */
    @a_2
    @c_2("fb_id")
    private Object fbId;
    /**
     * fullname is stored on its own and is not built from firstname and lastname here.
     */
    @a_2
    @c_2("firstname")
    private String firstname;
    @a_2
    @c_2("fullname")
    private String fullname;
    /**
     * hasFollowed and isAdmin are Boolean and may be null; unboxing a null one throws
     * NullPointerException.
     */
    @a_2
    @c_2("has_followed")
    private Boolean hasFollowed;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("is_admin")
    private Boolean isAdmin;
    @a_2
    @c_2("lastname")
    private String lastname;
    @a_2
    @c_2("profile_img")
    private String profileImg;
    @a_2
    @c_2("username")
    private String username;

    public String getEmail() {
        return email;
    }

    public Object getFbId() {
        return fbId;
    }

    public String getFirstname() {
        return firstname;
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

    public Boolean getIsAdmin() {
        return isAdmin;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFbId(Object fbId) {
        this.fbId = fbId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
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

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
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
