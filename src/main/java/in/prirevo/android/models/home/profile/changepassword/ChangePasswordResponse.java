package in.prirevo.android.models.home.profile.changepassword;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

/**
 * Mutable holder with one getter and one setter per field. No setter validates, converts or
 * rejects null, so each getter returns exactly what was last stored.
 */
public class ChangePasswordResponse {

    @a_2
    @c_2("about_self")
    private String aboutSelf;
    /**
     * Typed Object, like facebook, google, instagram, phone, slug, tumblr, twitter and
     * vegPreference. The runtime type is whatever was stored, so test with instanceof before
     * casting or a ClassCastException follows.
     */
    @a_2
    @c_2("badge")
    private Object badge;
    /**
     * This date and lastLogin, profileUpdateDate and registerDate are kept as raw Strings; nothing
     * in this class parses them or checks their format.
     */
    @a_2
    @c_2("date_of_birth")
    private String dateOfBirth;
    @a_2
    @c_2("email")
    private String email;
    /**
     * This flag and isActive and isAdmin may be null as well as true or false. Use
     * Boolean.TRUE.equals(...) rather than unboxing directly in an if.
     */
    @a_2
    @c_2("email_verification")
    private Boolean emailVerification;
    @a_2
    @c_2("facebook")
    private Object facebook;
    @a_2
    @c_2("firstname")
    private String firstname;
    /**
     * This count and followingNum, recipeCount and savedRecipeCount are boxed and may be null;
     * unboxing a null Integer into an int throws NullPointerException.
     */
    @a_2
    @c_2("follower_num")
    private Integer followerNum;
    @a_2
    @c_2("following_num")
    private Integer followingNum;
    @a_2
    @c_2("foodie")
    private String foodie;
    @a_2
    @c_2("fullname")
    private String fullname;
    /**
     * gender, loginForm, newsletters, status and userType are plain Integers with no range check;
     * any value, including null or a negative number, is kept as given.
     */
    @a_2
    @c_2("gender")
    private Integer gender;
    @a_2
    @c_2("google")
    private Object google;
    /**
     * id may be null, so compare with equals, not ==. For boxed Integers == compares references
     * outside the cached -128..127 range, so two Integer.valueOf(1000) results can be unequal
     * under ==.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("instagram")
    private Object instagram;
    @a_2
    @c_2("is_active")
    private Boolean isActive;
    @a_2
    @c_2("is_admin")
    private Boolean isAdmin;
    /**
     * isBlocked, isFollowing and isNotification are Object, not Boolean like isActive and isAdmin;
     * check the type before casting them to Boolean.
     */
    @a_2
    @c_2("is_blocked")
    private Object isBlocked;
    @a_2
    @c_2("is_following")
    private Object isFollowing;
    @a_2
    @c_2("is_notification")
    private Object isNotification;
    @a_2
    @c_2("language")
    private String language;
    @a_2
    @c_2("last_login")
    private String lastLogin;
    @a_2
    @c_2("lastname")
    private String lastname;
    @a_2
    @c_2("location")
    private String location;
    @a_2
    @c_2("login_form")
    private Integer loginForm;
    @a_2
    @c_2("newsletters")
    private Integer newsletters;
    @a_2
    @c_2("phone")
    private Object phone;
    @a_2
    @c_2("profile_img")
    private String profileImg;
    @a_2
    @c_2("profile_update_date")
    private String profileUpdateDate;
    @a_2
    @c_2("recipe_count")
    private Integer recipeCount;
    /**
     * Starts null rather than empty, so getRecipes returns null until a list is stored; check for
     * null before iterating or calling size().
     */
    @a_2
    @c_2("recipes")
    private ArrayList<Object> recipes = null;
    @a_2
    @c_2("register_date")
    private String registerDate;
    @a_2
    @c_2("saved_recipe_count")
    private Integer savedRecipeCount;
    @a_2
    @c_2("slug")
    private Object slug;
    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("token")
    private String token;
    @a_2
    @c_2("tumblr")
    private Object tumblr;
    @a_2
    @c_2("twitter")
    private Object twitter;
    @a_2
    @c_2("user_type")
    private Integer userType;
    @a_2
    @c_2("username")
    private String username;
    @a_2
    @c_2("veg_preference")
    private Object vegPreference;
    @a_2
    @c_2("website")
    private String website;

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
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * returned by getRecipes, show up here too.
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

    public void setWebsite(String website) {
        this.website = website;
    }

}
