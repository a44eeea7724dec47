/*
 * Holds a user profile as Gson maps it from JSON, each field tied to the key in its
 * SerializedName, with getters and setters that only read or assign the field. Every field is a
 * boxed or reference type, so a key absent from the reply leaves null, and unboxing that getter
 * result throws NullPointerException. Implementing Serializable lets a whole instance go where a
 * Serializable is required, such as an Intent extra. That works only while whatever Gson stored in
 * the Object-typed fields is itself serializable.
 */
package in.prirevo.android.models.home.profile;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse implements Serializable{

	@Expose
	@SerializedName("about_self")
	private String aboutSelf;
	@Expose
	@SerializedName("answer_count")
	private Integer answerCount;
	/**
	 * Declared as Object, so Gson keeps whatever JSON value arrives: null stays null, text becomes
	 * a String, a number becomes a Double and a JSON object becomes a map. Readers must check the
	 * runtime type before casting.
	 */
	@Expose
	@SerializedName("badge")
	private Object badge;
	/**
	 * Kept as the raw text from the reply; nothing here parses or checks its format, and the same
	 * holds for profileUpdateDate and registerDate.
	 */
	@Expose
	@SerializedName("date_of_birth")
	private String dateOfBirth;
	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("email_verification")
	private Boolean emailVerification;
	@Expose
	@SerializedName("facebook")
	private String facebook;
	@Expose
	@SerializedName("firstname")
	private String firstname;
	/**
	 * Counts such as this one arrive as JSON numbers. A fractional value like 3.5 makes Gson's
	 * integer read fail the whole parse, and a missing key leaves null rather than 0.
	 */
	@Expose
	@SerializedName("follower_num")
	private Integer followerNum;
	@Expose
	@SerializedName("following_num")
	private Integer followingNum;
	@Expose
	@SerializedName("foodbook_count")
	private Integer foodbookCount;
	@Expose
	@SerializedName("foodie")
	private String foodie;
	@Expose
	@SerializedName("fullname")
	private String fullname;
	/**
	 * Stored as the number received, with no mapping of values applied here.
	 */
	@Expose
	@SerializedName("gender")
	private Integer gender;
	@Expose
	@SerializedName("google")
	private String google;
	@Expose
	@SerializedName("id")
	private Integer id;
	@Expose
	@SerializedName("instagram")
	private String instagram;
	/**
	 * Boolean fields accept JSON true or false and also a quoted string. Gson reads a quoted
	 * string as true only when the text equals "true", ignoring case, so "1" reads as false.
	 */
	@Expose
	@SerializedName("is_active")
	private Boolean isActive;
	@Expose
	@SerializedName("is_admin")
	private Boolean isAdmin;
	/**
	 * Read as a number despite the is_ prefix. A JSON true here makes Gson throw
	 * JsonSyntaxException and fail the whole profile, while a quoted numeric string such as "1" is
	 * still accepted as 1.
	 */
	@Expose
	@SerializedName("is_blocked")
	private Integer isBlocked;
	@Expose
	@SerializedName("is_following")
	private Boolean isFollowing;
	@Expose
	@SerializedName("is_microsite")
	private Boolean isMicrosite;
	/**
	 * Typed as String, so Gson also accepts a JSON boolean or number here and stores its text:
	 * true becomes "true" and 1 becomes "1". Compare against those strings, not Boolean values.
	 */
	@Expose
	@SerializedName("is_notification")
	private String isNotification;
	/**
	 * Untyped like badge. A JSON 2 is read as the Double 2.0, not an Integer, so an instanceof
	 * Integer check fails.
	 */
	@Expose
	@SerializedName("language")
	private Object language;
	/**
	 * Untyped and unparsed; a timestamp string stays a String and any date handling falls to the
	 * caller.
	 */
	@Expose
	@SerializedName("last_login")
	private Object lastLogin;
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
	/**
	 * Untyped like badge. A phone sent as the bare number 9876543210 arrives as a Double, and
	 * printing it gives 9.87654321E9 rather than the digits; a phone sent as a JSON string stays
	 * text.
	 */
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
	@SerializedName("question_count")
	private Integer questionCount;
	@Expose
	@SerializedName("recipe_count")
	private Integer recipeCount;
	@Expose
	@SerializedName("register_date")
	private String registerDate;
	@Expose
	@SerializedName("saved_recipe_count")
	private Integer savedRecipeCount;
	@Expose
	@SerializedName("slug")
	private String slug;
	@Expose
	@SerializedName("status")
	private Integer status;
	@Expose
	@SerializedName("token")
	private String token;
	@Expose
	@SerializedName("tumblr")
	private String tumblr;
	@Expose
	@SerializedName("twitter")
	private String twitter;
	@Expose
	@SerializedName("user_type")
	private Integer userType;
	@Expose
	@SerializedName("username")
	private String username;
	@Expose
	@SerializedName("video_count")
	private Integer videoCount;
	@Expose
	@SerializedName("view_count")
	private Integer viewCount;
	@Expose
	@SerializedName("website")
	private String website;

	/**
	 * Getters hand back the stored reference directly, so a null left by a missing key reaches the
	 * caller unchanged.
	 */
	public String getAboutSelf() {
		return aboutSelf;
	}

	public Integer getAnswerCount() {
		return answerCount;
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

	public String getFacebook() {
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

	public Integer getFoodbookCount() {
		return foodbookCount;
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

	public String getGoogle() {
		return google;
	}

	public Integer getId() {
		return id;
	}

	public String getInstagram() {
		return instagram;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public Boolean getIsAdmin() {
		return isAdmin;
	}

	public Integer getIsBlocked() {
		return isBlocked;
	}

	public Boolean getIsFollowing() {
		return isFollowing;
	}

	public Boolean getIsMicrosite() {
		return isMicrosite;
	}

	public String getIsNotification() {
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

	public Integer getQuestionCount() {
		return questionCount;
	}

	public Integer getRecipeCount() {
		return recipeCount;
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

	public Integer getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}

	public String getTumblr() {
		return tumblr;
	}

	public String getTwitter() {
		return twitter;
	}

	public Integer getUserType() {
		return userType;
	}

	public String getUsername() {
		return username;
	}

	public Integer getVideoCount() {
		return videoCount;
	}

	public Integer getViewCount() {
		return viewCount;
	}

	public String getWebsite() {
		return website;
	}

	/**
	 * Setters assign without checks, so any value is accepted, null included. When Gson writes the
	 * object back out, a null field is left out unless that Gson instance was built with
	 * serializeNulls.
	 */
	public void setAboutSelf(String aboutSelf) {
		this.aboutSelf = aboutSelf;
	}

	public void setAnswerCount(Integer answerCount) {
		this.answerCount = answerCount;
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

	public void setFacebook(String facebook) {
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

	public void setFoodbookCount(Integer foodbookCount) {
		this.foodbookCount = foodbookCount;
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

	public void setGoogle(String google) {
		this.google = google;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setInstagram(String instagram) {
		this.instagram = instagram;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public void setIsBlocked(Integer isBlocked) {
		this.isBlocked = isBlocked;
	}

	public void setIsFollowing(Boolean isFollowing) {
		this.isFollowing = isFollowing;
	}

	public void setIsMicrosite(Boolean isMicrosite) {
		this.isMicrosite = isMicrosite;
	}

	public void setIsNotification(String isNotification) {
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

	public void setQuestionCount(Integer questionCount) {
		this.questionCount = questionCount;
	}

	public void setRecipeCount(Integer recipeCount) {
		this.recipeCount = recipeCount;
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

	public void setTumblr(String tumblr) {
		this.tumblr = tumblr;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVideoCount(Integer videoCount) {
		this.videoCount = videoCount;
	}

	public void setViewCount(Integer viewCount) {
		this.viewCount = viewCount;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

}
