/*
 * Holds one recipe object parsed by Gson. It carries a rating, timings, counts, has_* flags, an
 * images list of Image objects, a recipe_images list of strings and a nested user. It covers many
 * of the same JSON keys as Popular but uses wider numeric types: Double for the rating and times,
 * and Long for the id and counts. Fields carry only SerializedName, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip them all. Absent keys read as null.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import in.prirevo.android.models.home.common.recipe.Image;

public class EasyNQuick {
    /**
     * Double accepts both 4 and 4.5 from JSON, but unboxing a null value in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("average_rating")
    private Double mAverageRating;
    @SerializedName("comment_counts")
    private Long mCommentCounts;
    /**
     * cooking_time and prep_time are Double, so 12.5 parses, and a whole number such as 15 arrives
     * as 15.0.
     */
    @SerializedName("cooking_time")
    private Double mCookingTime;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("has_liked")
    private Boolean mHasLiked;
    @SerializedName("has_saved")
    private Boolean mHasSaved;
    @SerializedName("has_step_images")
    private Boolean mHasStepImages;
    @SerializedName("has_step_videos")
    private Boolean mHasStepVideos;
    @SerializedName("has_video")
    private Boolean mHasVideo;
    /**
     * Long ids hold values beyond the int range, such as 3000000000, which an Integer field
     * cannot.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * The JSON key is "images" while the field and accessors use the singular name. Gson matches
     * only the SerializedName string, so renaming the field or getter leaves parsing intact, but
     * changing the key string breaks it.
     */
    @SerializedName("images")
    private ArrayList<Image> mImage;
    @SerializedName("like_count")
    private Long mLikeCount;
    @SerializedName("modified")
    private String mModified;
    @SerializedName("name")
    private String mName;
    @SerializedName("prep_time")
    private Double mPrepTime;
    /**
     * recipe_images is a separate key from images and holds plain strings rather than Image
     * objects.
     */
    @SerializedName("recipe_images")
    private ArrayList<String> mRecipeImages;
    @SerializedName("recipe_url")
    private String mRecipeUrl;
    @SerializedName("save_count")
    private Long mSaveCount;
    @SerializedName("share_count")
    private Long mShareCount;
    @SerializedName("share_url")
    private String mShareUrl;
    @SerializedName("slug")
    private String mSlug;
    /**
     * User resolves to the User class of this recipes package, not to the recipegroup_slugname
     * User.
     */
    @SerializedName("user")
    private User mUser;
    @SerializedName("view_count")
    private Long mViewCount;

    public Double getAverageRating() {
        return mAverageRating;
    }

    public Long getCommentCounts() {
        return mCommentCounts;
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

    public Boolean getHasLiked() {
        return mHasLiked;
    }

    public Boolean getHasSaved() {
        return mHasSaved;
    }

    public Boolean getHasStepImages() {
        return mHasStepImages;
    }

    public Boolean getHasStepVideos() {
        return mHasStepVideos;
    }

    public Boolean getHasVideo() {
        return mHasVideo;
    }

    public Long getId() {
        return mId;
    }

    /**
     * Returns the stored list reference, so changes made through it are seen by every holder of
     * this object.
     */
    public ArrayList<Image> getImage() {
        return mImage;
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

    public Double getPrepTime() {
        return mPrepTime;
    }

    public ArrayList<String> getRecipeImages() {
        return mRecipeImages;
    }

    public String getRecipeUrl() {
        return mRecipeUrl;
    }

    public Long getSaveCount() {
        return mSaveCount;
    }

    public Long getShareCount() {
        return mShareCount;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public String getSlug() {
        return mSlug;
    }

    public User getUser() {
        return mUser;
    }

    public Long getViewCount() {
        return mViewCount;
    }

    public void setAverageRating(Double averageRating) {
        mAverageRating = averageRating;
    }

    public void setCommentCounts(Long commentCounts) {
        mCommentCounts = commentCounts;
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

    public void setHasLiked(Boolean hasLiked) {
        mHasLiked = hasLiked;
    }

    public void setHasSaved(Boolean hasSaved) {
        mHasSaved = hasSaved;
    }

    public void setHasStepImages(Boolean hasStepImages) {
        mHasStepImages = hasStepImages;
    }

    public void setHasStepVideos(Boolean hasStepVideos) {
        mHasStepVideos = hasStepVideos;
    }

    public void setHasVideo(Boolean hasVideo) {
        mHasVideo = hasVideo;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setImage(ArrayList<Image> image) {
        mImage = image;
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

    public void setPrepTime(Double prepTime) {
        mPrepTime = prepTime;
    }

    public void setRecipeImages(ArrayList<String> recipeImages) {
        mRecipeImages = recipeImages;
    }

    public void setRecipeUrl(String recipeUrl) {
        mRecipeUrl = recipeUrl;
    }

    public void setSaveCount(Long saveCount) {
        mSaveCount = saveCount;
    }

    public void setShareCount(Long shareCount) {
        mShareCount = shareCount;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setUser(User user) {
        mUser = user;
    }

    /**
     * Stores the value as given, and null is accepted.
     */
    public void setViewCount(Long viewCount) {
        mViewCount = viewCount;
    }
}
