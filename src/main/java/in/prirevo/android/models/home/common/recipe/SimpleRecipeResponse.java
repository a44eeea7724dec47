/*
 * Holds one recipe summary as Gson fills it from JSON, nesting a User, a VideoRecipe and lists of
 * Image, IngredientsText and Tag objects under keys from the SerializedName annotations. Gson sets
 * the fields directly by reflection, skips JSON keys that have no matching field, and leaves a
 * field null when its key is missing. The accessors add no logic: getters return the stored
 * reference, and setters store their argument without checks or copies. Because no field carries
 * Expose, a Gson built with excludeFieldsWithoutExposeAnnotation would skip all of them.
 */
package in.prirevo.android.models.home.common.recipe;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Recipe summary as found in a results list. Unlike BannerData, its fields carry only the SerializedName
 * annotation. All fields are boxed or reference types and start null, so every getter may return
 * null.
 */
public class SimpleRecipeResponse {

    /**
     * Ratings and times are Double, so fractional values such as 4.5 parse; the count fields typed
     * Long reject a JSON number with a fraction, and Gson throws instead of truncating it.
     */
    @SerializedName("average_rating")
    private Double mAverageRating;
    @SerializedName("comment_count")
    private Long mCommentCount;
    @SerializedName("cooking_time")
    private Double mCookingTime;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("description")
    private String mDescription;

    @SerializedName("appreciation_count")
    private Long mAppreciationCount;

    @SerializedName("for_people_count")
    private Long mForPeopleCount;
    /**
     * The flags are Boolean rather than boolean, so each has three states: true, false, or null
     * when the key is absent or the JSON value is null. Unboxing a null in an if condition throws
     * NullPointerException.
     */
    @SerializedName("has_saved")
    private Boolean mHasSaved;
    @SerializedName("has_video")
    private Boolean mHasVideo;
    /**
     * The recipe id is an Integer, while User keeps its id as a Long; a value above 2147483647
     * under this key makes Gson throw.
     */
    @SerializedName("id")
    private Integer mId;
    /**
     * Each list arrives as an ArrayList that Gson builds from a JSON array. It is null when the
     * key is missing or the value is JSON null, never an empty list in those cases.
     */
    @SerializedName("images")
    private ArrayList<Image> mImages;
    @SerializedName("ingredients_text")
    private ArrayList<IngredientsText> mIngredientsText;
    @SerializedName("is_text_recipe")
    private Boolean mIsTextRecipe;
    @SerializedName("like_count")
    private Long mLikeCount;
    @SerializedName("modified")
    private String mModified;
    @SerializedName("name")
    private String mName;
    /**
     * Name fields typed Object take whatever JSON value arrives: Gson turns a string into a
     * String, a number into a Double, an object into a Map and an array into a List. Callers
     * therefore need an instanceof check before casting, whereas name_en is always read as a
     * String.
     */
    @SerializedName("name_bn")
    private Object mNameBn;
    @SerializedName("name_en")
    private String mNameEn;
    @SerializedName("name_gu")
    private Object mNameGu;
    @SerializedName("name_hi")
    private Object mNameHi;
    @SerializedName("name_kn")
    private Object mNameKn;
    @SerializedName("name_mr")
    private Object mNameMr;
    @SerializedName("name_ta")
    private Object mNameTa;
    @SerializedName("name_te")
    private Object mNameTe;
    @SerializedName("prep_time")
    private Double mPrepTime;
    @SerializedName("primary_language")
    private String mPrimaryLanguage;
    /**
     * ratings_count is a Double, unlike the Long counts, so a whole number such as 12 reads back
     * as 12.0 and needs converting before it is used as an integer.
     */
    @SerializedName("ratings_count")
    private Double mRatingsCount;
    @SerializedName("recipe_url")
    private String mRecipeUrl;
    @SerializedName("save_count")
    private Long mSaveCount;
    @SerializedName("secret_tip")
    private String mSecretTip;
    /**
     * The SEO fields mix Object and String types; the Object ones follow the same value mapping as
     * the name fields above.
     */
    @SerializedName("seo_content_box")
    private Object mSeoContentBox;
    @SerializedName("seo_description")
    private Object mSeoDescription;
    @SerializedName("seo_disclaimer")
    private String mSeoDisclaimer;
    @SerializedName("seo_dynamic_content")
    private String mSeoDynamicContent;
    @SerializedName("seo_url")
    private Object mSeoUrl;
    @SerializedName("share_count")
    private Long mShareCount;
    @SerializedName("share_short_link")
    private String mShareShortLink;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("tags")
    private ArrayList<Tag> mTags;
    /**
     * type is also untyped, so whether it holds a String, a Double or a Map depends on the JSON it
     * came from.
     */
    @SerializedName("type")
    private Object mType;
    /**
     * Nested objects are parsed with their own classes; if the JSON value here is not an object,
     * for example a string, Gson throws.
     */
    @SerializedName("user")
    private User mUser;
    @SerializedName("view_count")
    private Long mViewCount;
    /**
     * VideoRecipe declares no fields, so Gson reads past every key of this JSON object and keeps
     * only an empty instance. The field is null when the JSON value is null or the key is missing.
     */
    @SerializedName("video_recipe")
    private VideoRecipe mVideoRecipe;
    /**
     * image is a single string under its own key, separate from the images list, and it is the
     * only field without the m prefix.
     */
    @SerializedName("image")
    private String image;

    public Long getAppreciationCount() {
        return mAppreciationCount;
    }

    public Double getAverageRating() {
        return mAverageRating;
    }

    public Long getCommentCount() {
        return mCommentCount;
    }

    public Double getCookingTime() {
        return mCookingTime;
    }

    public String getCreated() {
        return mCreated;
    }

    public String getDescription() {
        return mDescription;
    }

    public Long getForPeopleCount() {
        return mForPeopleCount;
    }

    public Boolean getHasSaved() {
        return mHasSaved;
    }

    public Boolean getHasVideo() {
        return mHasVideo;
    }

    public Integer getId() {
        return mId;
    }

    /**
     * The returned list is the live one held here, so adding or removing items through it changes
     * this object.
     */
    public ArrayList<Image> getImages() {
        return mImages;
    }

    public ArrayList<IngredientsText> getIngredientsText() {
        return mIngredientsText;
    }

    public Boolean getIsTextRecipe() {
        return mIsTextRecipe;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }

    public String getModified() {
        return mModified;
    }

    public String getName() {
        return mName;
    }

    public Object getNameBn() {
        return mNameBn;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public Object getNameGu() {
        return mNameGu;
    }

    public Object getNameHi() {
        return mNameHi;
    }

    public Object getNameKn() {
        return mNameKn;
    }

    public Object getNameMr() {
        return mNameMr;
    }

    public Object getNameTa() {
        return mNameTa;
    }

    public Object getNameTe() {
        return mNameTe;
    }

    public Double getPrepTime() {
        return mPrepTime;
    }

    public String getPrimaryLanguage() {
        return mPrimaryLanguage;
    }

    public Double getRatingsCount() {
        return mRatingsCount;
    }

    public String getRecipeUrl() {
        return mRecipeUrl;
    }

    public Long getSaveCount() {
        return mSaveCount;
    }

    public String getSecretTip() {
        return mSecretTip;
    }

    public Object getSeoContentBox() {
        return mSeoContentBox;
    }

    public Object getSeoDescription() {
        return mSeoDescription;
    }

    public String getSeoDisclaimer() {
        return mSeoDisclaimer;
    }

    public String getSeoDynamicContent() {
        return mSeoDynamicContent;
    }

    public Object getSeoUrl() {
        return mSeoUrl;
    }

    public Long getShareCount() {
        return mShareCount;
    }

    public String getShareShortLink() {
        return mShareShortLink;
    }

    public String getSlug() {
        return mSlug;
    }

    public ArrayList<Tag> getTags() {
        return mTags;
    }

    public Object getType() {
        return mType;
    }

    public User getUser() {
        return mUser;
    }

    public VideoRecipe getVideoRecipe() {
        return mVideoRecipe;
    }

    public Long getViewCount() {
        return mViewCount;
    }

    /**
     * The setter parameters reuse the field names, so "this." is required; without it, each
     * assignment would only write the parameter back to itself.
     */
    public void setAppreciationCount(Long mAppreciationCount) {
        this.mAppreciationCount = mAppreciationCount;
    }

    public void setAverageRating(Double mAverageRating) {
        this.mAverageRating = mAverageRating;
    }

    public void setCommentCount(Long mCommentCount) {
        this.mCommentCount = mCommentCount;
    }

    public void setCookingTime(Double mCookingTime) {
        this.mCookingTime = mCookingTime;
    }

    public void setCreated(String mCreated) {
        this.mCreated = mCreated;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setForPeopleCount(Long mForPeopleCount) {
        this.mForPeopleCount = mForPeopleCount;
    }

    public void setHasSaved(Boolean mHasSaved) {
        this.mHasSaved = mHasSaved;
    }

    public void setHasVideo(Boolean mHasVideo) {
        this.mHasVideo = mHasVideo;
    }

    public void setId(Integer mId) {
        this.mId = mId;
    }

    public void setImages(ArrayList<Image> mImages) {
        this.mImages = mImages;
    }

    public void setIngredientsText(ArrayList<IngredientsText> mIngredientsText) {
        this.mIngredientsText = mIngredientsText;
    }

    public void setIsTextRecipe(Boolean mIsTextRecipe) {
        this.mIsTextRecipe = mIsTextRecipe;
    }

    public void setLikeCount(Long mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public void setModified(String mModified) {
        this.mModified = mModified;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNameBn(Object mNameBn) {
        this.mNameBn = mNameBn;
    }

    public void setNameEn(String mNameEn) {
        this.mNameEn = mNameEn;
    }

    public void setNameGu(Object mNameGu) {
        this.mNameGu = mNameGu;
    }

    public void setNameHi(Object mNameHi) {
        this.mNameHi = mNameHi;
    }

    public void setNameKn(Object mNameKn) {
        this.mNameKn = mNameKn;
    }

    public void setNameMr(Object mNameMr) {
        this.mNameMr = mNameMr;
    }

    public void setNameTa(Object mNameTa) {
        this.mNameTa = mNameTa;
    }

    public void setNameTe(Object mNameTe) {
        this.mNameTe = mNameTe;
    }

    public void setPrepTime(Double mPrepTime) {
        this.mPrepTime = mPrepTime;
    }

    public void setPrimaryLanguage(String mPrimaryLanguage) {
        this.mPrimaryLanguage = mPrimaryLanguage;
    }

    public void setRatingsCount(Double mRatingsCount) {
        this.mRatingsCount = mRatingsCount;
    }

    public void setRecipeUrl(String mRecipeUrl) {
        this.mRecipeUrl = mRecipeUrl;
    }

    public void setSaveCount(Long mSaveCount) {
        this.mSaveCount = mSaveCount;
    }

    public void setSecretTip(String mSecretTip) {
        this.mSecretTip = mSecretTip;
    }

    public void setSeoContentBox(Object mSeoContentBox) {
        this.mSeoContentBox = mSeoContentBox;
    }

    public void setSeoDescription(Object mSeoDescription) {
        this.mSeoDescription = mSeoDescription;
    }

    public void setSeoDisclaimer(String mSeoDisclaimer) {
        this.mSeoDisclaimer = mSeoDisclaimer;
    }

    public void setSeoDynamicContent(String mSeoDynamicContent) {
        this.mSeoDynamicContent = mSeoDynamicContent;
    }

    public void setSeoUrl(Object mSeoUrl) {
        this.mSeoUrl = mSeoUrl;
    }

    public void setShareCount(Long mShareCount) {
        this.mShareCount = mShareCount;
    }

    public void setShareShortLink(String mShareShortLink) {
        this.mShareShortLink = mShareShortLink;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public void setTags(ArrayList<Tag> mTags) {
        this.mTags = mTags;
    }

    public void setType(Object mType) {
        this.mType = mType;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    public void setVideoRecipe(VideoRecipe mVideoRecipe) {
        this.mVideoRecipe = mVideoRecipe;
    }

    public void setViewCount(Long mViewCount) {
        this.mViewCount = mViewCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
