/*
 * Maps a JSON account record onto typed fields through Gson, which fills each field by reflection
 * using its SerializedName key, then exposes every field through a plain getter and setter pair.
 * Each method reads or changes only its own field, so calls can come in any order. Keys missing
 * from the JSON leave their field null, which is why every field uses a boxed or reference type
 * rather than a primitive.
 */
package in.prirevo.android.models.home.profile.changepassword;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {

    /**
     * Expose only changes anything when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; under a default Gson every field here is read and
     * written whether or not it carries the annotation.
     */
    @Expose
    @SerializedName("about_self")
    private String aboutSelf;
    /**
     * Fields typed Object take whatever JSON shape arrives: Gson turns a JSON object into a
     * LinkedTreeMap, an array into an ArrayList, a string into a String and any number into a
     * Double, so a badge value of 3 is read back as 3.0.
     */
    @Expose
    @SerializedName("badge")
    private Object badge;
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * A JSON true or false maps to Boolean; a missing or null key gives null, not false.
     */
    @Expose
    @SerializedName("email_verification")
    private Boolean emailVerification;
    @Expose
    @SerializedName("facebook")
    private Object facebook;
    @Expose
    @SerializedName("firstname")
    private String firstname;
    /**
     * Gson reads a JSON number into this Integer; a value with a fraction such as 2.5, or one
     * beyond the int range, makes parsing fail with a JsonSyntaxException rather than rounding or
     * wrapping.
     */
    @Expose
    @SerializedName("follower_num")
    private Integer followerNum;
    @Expose
    @SerializedName("following_num")
    private Integer followingNum;
    @Expose
    @SerializedName("foodie")
    private String foodie;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("google")
    private Object google;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("instagram")
    private Object instagram;
    @Expose
    @SerializedName("is_active")
    private Boolean isActive;
    @Expose
    @SerializedName("is_admin")
    private Boolean isAdmin;
    /**
     * is_blocked, is_following and is_notification are typed Object, so a JSON true arrives as
     * Boolean but a JSON 1 arrives as Double 1.0; callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("is_blocked")
    private Object isBlocked;
    @Expose
    @SerializedName("is_following")
    private Object isFollowing;
    @Expose
    @SerializedName("is_notification")
    private Object isNotification;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("last_login")
    private String lastLogin;
    @Expose
    @SerializedName("lastname")
    private String lastname;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("login_form")
    private Integer loginForm;
    @Expose
    @SerializedName("newsletters")
    private Integer newsletters;
    @Expose
    @SerializedName("phone")
    private Object phone;
    @Expose
    @SerializedName("profile_img")
    private String profileImg;
    @Expose
    @SerializedName("profile_update_date")
    private String profileUpdateDate;
    @Expose
    @SerializedName("recipe_count")
    private Integer recipeCount;
    /**
     * The null initializer means getRecipes returns null whenever the JSON has no recipes key,
     * while a JSON empty array gives an empty list. Elements are Object, so each recipe arrives as
     * a LinkedTreeMap or other Gson default type, not a model class.
     */
    @Expose
    @SerializedName("recipes")
    private ArrayList<Object> recipes = null;
    @Expose
    @SerializedName("register_date")
    private String registerDate;
    @Expose
    @SerializedName("saved_recipe_count")
    private Integer savedRecipeCount;
    @Expose
    @SerializedName("slug")
    private Object slug;
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * Kept as the String received; nothing in this class parses or checks it.
     */
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("tumblr")
    private Object tumblr;
    @Expose
    @SerializedName("twitter")
    private Object twitter;
    @Expose
    @SerializedName("user_type")
    private Integer userType;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("veg_preference")
    private Object vegPreference;
    @Expose
    @SerializedName("website")
    private String website;

    /**
     * Getters return the stored field as is, with no copying or defaults, so any of them may
     * return null.
     */
    public String getAboutSelf() {
        return aboutSelf;
    }

    public Object getBadge() {
        return badge;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Assigning this to a boolean unboxes it and throws NullPointerException when
     * email_verification was absent.
     */
    public Boolean getEmailVerification() {
        return emailVerification;
    }

    public Object getFacebook() {
        return facebook;
    }

    public String getFirstname() {
        return firstname;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public Integer getFollowingNum() {
        return followingNum;
    }

    public String getFoodie() {
        return foodie;
    }

    public String getFullname() {
        return fullname;
    }

    public Integer getGender() {
        return gender;
    }

    public Object getGoogle() {
        return google;
    }

    public Integer getId() {
        return id;
    }

    public Object getInstagram() {
        return instagram;
    }

    /**
     * Same unboxing rule as getEmailVerification: test for null before using it in a condition.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    /**
     * Returns Object; a check like equals(Boolean.TRUE) is false when the JSON sent 1, because
     * Gson stored it as Double 1.0.
     */
    public Object getIsBlocked() {
        return isBlocked;
    }

    public Object getIsFollowing() {
        return isFollowing;
    }

    public Object getIsNotification() {
        return isNotification;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLastname() {
        return lastname;
    }

    public String getLocation() {
        return location;
    }

    public Integer getLoginForm() {
        return loginForm;
    }

    public Integer getNewsletters() {
        return newsletters;
    }

    public Object getPhone() {
        return phone;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public String getProfileUpdateDate() {
        return profileUpdateDate;
    }

    public Integer getRecipeCount() {
        return recipeCount;
    }

    /**
     * Returns the field's own list, so adding to or removing from the result changes this object's
     * state.
     */
    public ArrayList<Object> getRecipes() {
        return recipes;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public Integer getSavedRecipeCount() {
        return savedRecipeCount;
    }

    public Object getSlug() {
        return slug;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public Object getTumblr() {
        return tumblr;
    }

    public Object getTwitter() {
        return twitter;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public Object getVegPreference() {
        return vegPreference;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters store the argument directly with no validation, so passing null clears a field the
     * same way a missing JSON key does.
     */
    public void setAboutSelf(String aboutSelf) {
        this.aboutSelf = aboutSelf;
    }

    public void setBadge(Object badge) {
        this.badge = badge;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerification(Boolean emailVerification) {
        this.emailVerification = emailVerification;
    }

    public void setFacebook(Object facebook) {
        this.facebook = facebook;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public void setFollowingNum(Integer followingNum) {
        this.followingNum = followingNum;
    }

    public void setFoodie(String foodie) {
        this.foodie = foodie;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGoogle(Object google) {
        this.google = google;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstagram(Object instagram) {
        this.instagram = instagram;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsBlocked(Object isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setIsFollowing(Object isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void setIsNotification(Object isNotification) {
        this.isNotification = isNotification;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginForm(Integer loginForm) {
        this.loginForm = loginForm;
    }

    public void setNewsletters(Integer newsletters) {
        this.newsletters = newsletters;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setProfileUpdateDate(String profileUpdateDate) {
        this.profileUpdateDate = profileUpdateDate;
    }

    public void setRecipeCount(Integer recipeCount) {
        this.recipeCount = recipeCount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getRecipes.
     */
    public void setRecipes(ArrayList<Object> recipes) {
        this.recipes = recipes;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setSavedRecipeCount(Integer savedRecipeCount) {
        this.savedRecipeCount = savedRecipeCount;
    }

    public void setSlug(Object slug) {
        this.slug = slug;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTumblr(Object tumblr) {
        this.tumblr = tumblr;
    }

    public void setTwitter(Object twitter) {
        this.twitter = twitter;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVegPreference(Object vegPreference) {
        this.vegPreference = vegPreference;
    }

    /**
     * Writes the website field only; a later Gson serialization of this object outputs the new
     * value under the website key.
     */
    public void setWebsite(String website) {
        this.website = website;
    }

}
