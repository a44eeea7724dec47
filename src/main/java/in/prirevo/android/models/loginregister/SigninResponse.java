/*
 * Holds the account profile that the sign-in endpoint returns, filled by Gson from JSON whose
 * snake_case keys the @SerializedName annotations map onto camelCase fields. Gson writes the
 * private fields directly by reflection, so the setters serve app code that builds or edits an
 * instance, and the getters only hand back what was stored. No field is checked or given a
 * default: any key missing from the payload leaves its field null, including the boxed numbers and
 * flags. Fields typed Object keep whatever JSON shape arrives and need runtime type checks when
 * read.
 */
package in.prirevo.android.models.loginregister;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no explicit constructor, Gson creates instances through the implicit no-argument
 * constructor, so field initializers such as the one on recipes run before the JSON values are
 * applied.
 */
public class SigninResponse {


    @SerializedName("about_self")
    @Expose
    private String aboutSelf;
    /**
     * Typed Object, so Gson stores whatever the JSON holds: a string stays a String, a number
     * becomes a Double, an object becomes a map and an array a list. Callers must check the
     * runtime type with instanceof before casting.
     */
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
     * Boxed Boolean, null when the key is missing or JSON null, so writing if
     * (getEmailVerification()) throws NullPointerException on auto-unboxing in that case.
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
    /**
     * Integer expects a whole JSON number. A value such as 12.5 makes Gson fail the whole parse
     * instead of truncating it, and a missing key leaves null rather than 0.
     */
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
    /**
     * Declared Object rather than Boolean, so a JSON true arrives as a Boolean but a 1 arrives as
     * the Double 1.0. Code that tests this flag has to handle both shapes.
     */
    @SerializedName("is_blocked")
    @Expose
    private Object isBlocked;
    @SerializedName("is_following")
    @Expose
    private Object isFollowing;
    @SerializedName("is_notification")
    @Expose
    private Object isNotification;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("last_login")
    @Expose
    private String lastLogin;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("location")
    @Expose
    private String location;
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
    @SerializedName("slug")
    @Expose
    private Object slug;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Only this model declares statusCode; Gson skips JSON keys that no field maps, so the same
     * key in a sign-up payload is dropped by that class.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    /**
     * Kept exactly as the JSON gives it; nothing here trims, checks or expires it, and an absent
     * key yields null.
     */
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
    private String vegPreference;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * The explicit null matches the default, so a payload without recipes leaves null, not an
     * empty list. With the key present Gson builds a new list of Integer, so [3, 7] gives Integer
     * 3 and Integer 7.
     */
    @SerializedName("recipes")
    @Expose
    private ArrayList<Integer> recipes = null;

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
     * Returns the boxed value, which is null when absent; Boolean.TRUE.equals(getIsActive()) tests
     * it without risking an unboxing exception.
     */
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
     * Returns the held list itself, not a copy, so adding or removing entries through the result
     * changes this object; it may be null as noted on the field.
     */
    public ArrayList<Integer> getRecipes() {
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

    /**
     * Null unless the server sent statusCode, so a comparison such as getStatusCode() == 200
     * unboxes and throws when the key was absent.
     */
    public Integer getStatusCode() {
        return statusCode;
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

    public String getVegPreference() {
        return vegPreference;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Setters assign without checks. Gson sets fields by reflection when parsing, so logic added
     * to a setter would not run on deserialized data.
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
     * Stores the given reference without copying, so the caller and this object share one list
     * afterwards.
     */
    public void setRecipes(ArrayList<Integer> recipes) {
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

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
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

    public void setVegPreference(String vegPreference) {
        this.vegPreference = vegPreference;
    }

    /**
     * Serialization also reads the fields directly, so a value set here is exactly what Gson
     * writes if the instance is later turned back into JSON.
     */
    public void setWebsite(String website) {
        this.website = website;
    }
}
