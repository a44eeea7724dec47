/*
 * Holds one recipe record deserialized by Gson, with the same JSON keys and field types as
 * Healthy, except that name_bn, name_mr and name_te are Object here rather than String. Gson sets
 * the private fields by reflection without calling any accessor, and every field is a reference
 * type, so omitted keys read back as null. The two classes share no supertype, so code that
 * handles both must read each one through its own getters.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import in.prirevo.android.models.home.common.recipe.Image;
import in.prirevo.android.models.home.common.recipe.IngredientsText;
import in.prirevo.android.models.home.common.recipe.Tag;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and any field whose key
 * is absent stays null.
 */
public class NeedADrink {
    /**
     * Gson matches and writes each quoted key string, not the Java name, so the key must stay
     * identical to the payload's key for the value to arrive.
     */
    @SerializedName("appreciation_count")
    private Long mAppreciationCount;
    @SerializedName("average_rating")
    private Double mAverageRating;
    @SerializedName("comment_count")
    private Long mCommentCount;
    /**
     * cooking_time and prep_time are Double, so a payload value of 15 arrives as 15.0; no unit
     * conversion happens here.
     */
    @SerializedName("cooking_time")
    private Double mCookingTime;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("for_people_count")
    private Long mForPeopleCount;
    /**
     * If has_saved is absent the field is null, and auto-unboxing it, as in if (getHasSaved()),
     * throws NullPointerException. Compare against Boolean.TRUE to treat null as false.
     */
    @SerializedName("has_saved")
    private Boolean mHasSaved;
    @SerializedName("has_video")
    private Boolean mHasVideo;
    @SerializedName("id")
    private Long mId;
    /**
     * An absent key gives null and "images": [] gives an empty list, so iterate only after a null
     * check.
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
     * Unlike in Healthy, name_bn is Object here. With Gson's default settings a JSON string
     * arrives as String, a number like 2 as Double 2.0, an object as a Map and an array as a List.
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
    /**
     * name_mr and name_te are Object here too, so code moved over from Healthy that assigns
     * getNameMr() or getNameTe() to a String will not compile without a cast.
     */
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
    @SerializedName("ratings_count")
    private Long mRatingsCount;
    @SerializedName("recipe_url")
    private String mRecipeUrl;
    @SerializedName("save_count")
    private Long mSaveCount;
    @SerializedName("secret_tip")
    private String mSecretTip;
    @SerializedName("seo_content_box")
    private Object mSeoContentBox;
    @SerializedName("seo_description")
    private Object mSeoDescription;
    @SerializedName("seo_disclaimer")
    private String mSeoDisclaimer;
    @SerializedName("seo_dynamic_content")
    private String mSeoDynamicContent;
    /**
     * seo_url, like the other Object-typed seo fields and type, holds whatever Gson builds for its
     * JSON value and needs an instanceof check before use.
     */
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
    @SerializedName("type")
    private Object mType;
    /**
     * The nested user and video_recipe objects are parsed into the package's User and VideoRecipe
     * types, or left null when missing.
     */
    @SerializedName("user")
    private User mUser;
    @SerializedName("video_recipe")
    private VideoRecipe mVideoRecipe;
    @SerializedName("view_count")
    private Long mViewCount;

    /**
     * Each getter hands back the stored value with no defaults applied, so a key missing from the
     * JSON shows up as null to the caller.
     */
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

    public Long getId() {
        return mId;
    }

    /**
     * The returned ArrayList is this record's own instance, not a copy, so changes made through it
     * alter the record.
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

    /**
     * This returns Object, so callers must test the runtime type before treating the value as
     * text.
     */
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

    public Long getRatingsCount() {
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
     * Setters assign without validation, and Gson never calls them while parsing, so any rule
     * added here does not apply to parsed data.
     */
    public void setAppreciationCount(Long appreciationCount) {
        mAppreciationCount = appreciationCount;
    }

    public void setAverageRating(Double averageRating) {
        mAverageRating = averageRating;
    }

    public void setCommentCount(Long commentCount) {
        mCommentCount = commentCount;
    }

    public void setCookingTime(Double cookingTime) {
        mCookingTime = cookingTime;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setForPeopleCount(Long forPeopleCount) {
        mForPeopleCount = forPeopleCount;
    }

    public void setHasSaved(Boolean hasSaved) {
        mHasSaved = hasSaved;
    }

    public void setHasVideo(Boolean hasVideo) {
        mHasVideo = hasVideo;
    }

    public void setId(Long id) {
        mId = id;
    }

    /**
     * This stores the given list itself, so the caller and this record then share one list.
     */
    public void setImages(ArrayList<Image> images) {
        mImages = images;
    }

    public void setIngredientsText(ArrayList<IngredientsText> ingredientsText) {
        mIngredientsText = ingredientsText;
    }

    public void setIsTextRecipe(Boolean isTextRecipe) {
        mIsTextRecipe = isTextRecipe;
    }

    public void setLikeCount(Long likeCount) {
        mLikeCount = likeCount;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setNameBn(Object nameBn) {
        mNameBn = nameBn;
    }

    public void setNameEn(String nameEn) {
        mNameEn = nameEn;
    }

    public void setNameGu(Object nameGu) {
        mNameGu = nameGu;
    }

    public void setNameHi(Object nameHi) {
        mNameHi = nameHi;
    }

    public void setNameKn(Object nameKn) {
        mNameKn = nameKn;
    }

    /**
     * This takes any object. When Gson later serializes the record, the runtime type of what was
     * set decides how name_mr is written.
     */
    public void setNameMr(Object nameMr) {
        mNameMr = nameMr;
    }

    public void setNameTa(Object nameTa) {
        mNameTa = nameTa;
    }

    public void setNameTe(Object nameTe) {
        mNameTe = nameTe;
    }

    public void setPrepTime(Double prepTime) {
        mPrepTime = prepTime;
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        mPrimaryLanguage = primaryLanguage;
    }

    public void setRatingsCount(Long ratingsCount) {
        mRatingsCount = ratingsCount;
    }

    public void setRecipeUrl(String recipeUrl) {
        mRecipeUrl = recipeUrl;
    }

    public void setSaveCount(Long saveCount) {
        mSaveCount = saveCount;
    }

    public void setSecretTip(String secretTip) {
        mSecretTip = secretTip;
    }

    public void setSeoContentBox(Object seoContentBox) {
        mSeoContentBox = seoContentBox;
    }

    public void setSeoDescription(Object seoDescription) {
        mSeoDescription = seoDescription;
    }

    public void setSeoDisclaimer(String seoDisclaimer) {
        mSeoDisclaimer = seoDisclaimer;
    }

    public void setSeoDynamicContent(String seoDynamicContent) {
        mSeoDynamicContent = seoDynamicContent;
    }

    public void setSeoUrl(Object seoUrl) {
        mSeoUrl = seoUrl;
    }

    public void setShareCount(Long shareCount) {
        mShareCount = shareCount;
    }

    public void setShareShortLink(String shareShortLink) {
        mShareShortLink = shareShortLink;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setTags(ArrayList<Tag> tags) {
        mTags = tags;
    }

    public void setType(Object type) {
        mType = type;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void setVideoRecipe(VideoRecipe videoRecipe) {
        mVideoRecipe = videoRecipe;
    }

    /**
     * null is accepted. Gson's default serialization drops null fields, so view_count then
     * disappears from the output instead of appearing as null.
     */
    public void setViewCount(Long viewCount) {
        mViewCount = viewCount;
    }
}
