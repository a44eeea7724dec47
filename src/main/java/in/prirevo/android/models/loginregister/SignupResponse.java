/*
 * Holds the account profile returned after registration, parsed by Gson with the same key mapping
 * as the sign-in model, but with about_self, language, last_login, location, veg_preference and
 * website typed Object, slug typed String, and no statusCode field. Gson fills the private fields
 * by reflection; getters and setters only return and store them. Missing keys leave fields null,
 * and each Object field carries whatever JSON type arrived.
 */
package in.prirevo.android.models.loginregister;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares no type with SigninResponse despite the matching keys, so code that needs both must copy
 * field by field and convert the Object-typed ones.
 */
public class SignupResponse {


    /**
     * Object here, so a JSON string still arrives as a String, but code written against the
     * sign-in model's String getter needs an instanceof check and a cast.
     */
    @SerializedName("about_self")
    @Expose
    private Object aboutSelf;
    @SerializedName("badge")
    @Expose
    private Object badge;
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Boxed Boolean; a missing key gives null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("email_verification")
    @Expose
    private Boolean emailVerification;
    @SerializedName("facebook")
    @Expose
    private Object facebook;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("follower_num")
    @Expose
    private Integer followerNum;
    @SerializedName("following_num")
    @Expose
    private Integer followingNum;
    @SerializedName("foodie")
    @Expose
    private String foodie;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("google")
    @Expose
    private Object google;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("instagram")
    @Expose
    private Object instagram;
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;
    @SerializedName("is_admin")
    @Expose
    private Boolean isAdmin;
    @SerializedName("is_blocked")
    @Expose
    private Object isBlocked;
    @SerializedName("is_following")
    @Expose
    private Object isFollowing;
    @SerializedName("is_notification")
    @Expose
    private Object isNotification;
    /**
     * Object, so a string value stays a String and a number becomes a Double; check the runtime
     * type before treating it as text.
     */
    @SerializedName("language")
    @Expose
    private Object language;
    /**
     * Object rather than String; parse a timestamp from it only after confirming with instanceof
     * that it arrived as a String.
     */
    @SerializedName("last_login")
    @Expose
    private Object lastLogin;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("login_form")
    @Expose
    private Integer loginForm;
    @SerializedName("newsletters")
    @Expose
    private Integer newsletters;
    @SerializedName("phone")
    @Expose
    private Object phone;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("profile_update_date")
    @Expose
    private String profileUpdateDate;
    @SerializedName("recipe_count")
    @Expose
    private Integer recipeCount;
    @SerializedName("register_date")
    @Expose
    private String registerDate;
    @SerializedName("saved_recipe_count")
    @Expose
    private Integer savedRecipeCount;
    /**
     * String here while the sign-in model keeps slug as Object. Gson turns a JSON number or
     * boolean into its text, but a JSON object or array here makes the entire parse fail instead
     * of being stored.
     */
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * This class declares no statusCode, so status is the only numeric status field it keeps; it
     * is null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("tumblr")
    @Expose
    private Object tumblr;
    @SerializedName("twitter")
    @Expose
    private Object twitter;
    @SerializedName("user_type")
    @Expose
    private Integer userType;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("veg_preference")
    @Expose
    private Object vegPreference;
    @SerializedName("website")
    @Expose
    private Object website;
    /**
     * Elements are Object, so Gson by default turns each JSON number into a Double: [3, 7] becomes
     * 3.0 and 7.0. Casting an element to Integer throws ClassCastException, whereas ((Number)
     * e).intValue() gives 3 and 7.
     */
    @SerializedName("recipes")
    @Expose
    private ArrayList<Object> recipes = null;

    public Object getAboutSelf() {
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

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public Object getIsBlocked() {
        return isBlocked;
    }

    public Object getIsFollowing() {
        return isFollowing;
    }

    public Object getIsNotification() {
        return isNotification;
    }

    public Object getLanguage() {
        return language;
    }

    public Object getLastLogin() {
        return lastLogin;
    }

    public String getLastname() {
        return lastname;
    }

    public Object getLocation() {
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
     * Hands out the stored list, null when the key was absent, and changes made through it alter
     * this object's state.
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

    public String getSlug() {
        return slug;
    }

    /**
     * Unboxing a null result throws, so compare by calling equals on a constant, such as
     * Integer.valueOf(1).equals(getStatus()), which yields false when the value is missing.
     */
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

    /**
     * Returns the raw Object; a caller expecting text must check for String, since Gson may have
     * stored a Double, Boolean, map or list.
     */
    public Object getVegPreference() {
        return vegPreference;
    }

    public Object getWebsite() {
        return website;
    }

    /**
     * Gson writes fields directly, so this is not called during parsing; whatever is stored here
     * is serialized by its runtime type if toJson is later used.
     */
    public void setAboutSelf(Object aboutSelf) {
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

    public void setLanguage(Object language) {
        this.language = language;
    }

    public void setLastLogin(Object lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLocation(Object location) {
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
     * Keeps the passed reference, so later edits by the caller show up in this object and the
     * other way round.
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

    public void setSlug(String slug) {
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
     * Stores any Object without checks, so readers of getWebsite must handle whatever type was set
     * here as well as what Gson parsed.
     */
    public void setWebsite(Object website) {
        this.website = website;
    }
}
