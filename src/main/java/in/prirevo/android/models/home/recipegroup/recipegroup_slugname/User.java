/*
 * Carries the author object nested inside each Popular item. Gson maps it from JSON keys through
 * SerializedName and Expose, and callers use plain getters and setters. Absent fields stay null,
 * including the Boolean flags, which must be null-checked before being used as conditions.
 */
package in.prirevo.android.models.home.recipegroup.recipegroup_slugname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @Expose
    @SerializedName("email")
    private String email;
    /**
     * fb_id is typed Object, so its Java type follows the JSON token: a string arrives as String,
     * a number as Double and null as null.
     */
    @Expose
    @SerializedName("fb_id")
    private Object fbId;
    @Expose
    @SerializedName("firstname")
    private String firstname;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("has_followed")
    private Boolean hasFollowed;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Gson reads fields directly and ignores accessor names, so the getIsAdmin and setIsAdmin
     * naming has no effect on parsing.
     */
    @Expose
    @SerializedName("is_admin")
    private Boolean isAdmin;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;
    @Expose
    @SerializedName("username")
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

    /**
     * The setters store values as given, without validation, and passing null clears a field.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
