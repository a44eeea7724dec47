/*
 * Holds one recipe from the popular list as Gson reads it. Gson fills each private field by
 * reflection from its @SerializedName key. The getters and setters come in pairs and only read or
 * write their field, so a key missing from the JSON shows up as a null return. Its key set differs
 * from the party popper entry: comment_counts, share_url, recipe_images and the step flags are
 * read here. The two types therefore cannot stand in for each other when parsing.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import in.prirevo.android.models.home.common.recipe.Image;

public class Popular {

    @SerializedName("average_rating")
    private Double mAverageRating;
    /**
     * The key is comment_counts, with a trailing s. Gson matches keys exactly, so JSON that sends
     * comment_count leaves this field null.
     */
    @SerializedName("comment_counts")
    private Long mCommentCounts;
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
    /**
     * The step image and step video flags are separate Boolean values. Null means the key was
     * absent, not false.
     */
    @SerializedName("has_step_images")
    private Boolean mHasStepImages;
    @SerializedName("has_step_videos")
    private Boolean mHasStepVideos;
    @SerializedName("has_video")
    private Boolean mHasVideo;
    @SerializedName("id")
    private Long mId;
    /**
     * Read from the images key but exposed through getImage and setImage below, so a search for
     * getImages will not find it in this class.
     */
    @SerializedName("images")
    private ArrayList<Image> mImages;
    @SerializedName("like_count")
    private Long mLikeCount;
    @SerializedName("modified")
    private String mModified;
    @SerializedName("name")
    private String mName;
    @SerializedName("prep_time")
    private Double mPrepTime;
    /**
     * Unlike images, recipe_images holds plain strings. Gson stores a numeric entry as its text,
     * but an entry that is a JSON object fails the parse.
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
     * Uses the User type from this package, which the party popper entry also uses, so changing
     * its keys affects both.
     */
    @SerializedName("user")
    private User mUser;
    @SerializedName("view_count")
    private Long mViewCount;

    public Double getAverageRating() {
        return mAverageRating;
    }

    public void setAverageRating(Double averageRating) {
        mAverageRating = averageRating;
    }

    public Long getCommentCounts() {
        return mCommentCounts;
    }

    public void setCommentCounts(Long commentCounts) {
        mCommentCounts = commentCounts;
    }

    public Double getCookingTime() {
        return mCookingTime;
    }

    public void setCookingTime(Double cookingTime) {
        mCookingTime = cookingTime;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public Boolean getHasLiked() {
        return mHasLiked;
    }

    public void setHasLiked(Boolean hasLiked) {
        mHasLiked = hasLiked;
    }

    public Boolean getHasSaved() {
        return mHasSaved;
    }

    public void setHasSaved(Boolean hasSaved) {
        mHasSaved = hasSaved;
    }

    public Boolean getHasStepImages() {
        return mHasStepImages;
    }

    public void setHasStepImages(Boolean hasStepImages) {
        mHasStepImages = hasStepImages;
    }

    public Boolean getHasStepVideos() {
        return mHasStepVideos;
    }

    public void setHasStepVideos(Boolean hasStepVideos) {
        mHasStepVideos = hasStepVideos;
    }

    public Boolean getHasVideo() {
        return mHasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        mHasVideo = hasVideo;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    /**
     * Returns the images list itself, not a copy, so edits made through it change this object.
     */
    public ArrayList<Image> getImage() {
        return mImages;
    }

    /**
     * Replaces the list reference, so the caller's list is shared from then on. A null argument
     * clears the field.
     */
    public void setImage(ArrayList<Image> image) {
        mImages = image;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(Long likeCount) {
        mLikeCount = likeCount;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Double getPrepTime() {
        return mPrepTime;
    }

    public void setPrepTime(Double prepTime) {
        mPrepTime = prepTime;
    }

    /**
     * Returns the same list Gson filled, or null when recipe_images was absent. An empty JSON
     * array gives an empty list.
     */
    public ArrayList<String> getRecipeImages() {
        return mRecipeImages;
    }

    public void setRecipeImages(ArrayList<String> recipeImages) {
        mRecipeImages = recipeImages;
    }

    public String getRecipeUrl() {
        return mRecipeUrl;
    }

    public void setRecipeUrl(String recipeUrl) {
        mRecipeUrl = recipeUrl;
    }

    public Long getSaveCount() {
        return mSaveCount;
    }

    public void setSaveCount(Long saveCount) {
        mSaveCount = saveCount;
    }

    public Long getShareCount() {
        return mShareCount;
    }

    public void setShareCount(Long shareCount) {
        mShareCount = shareCount;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public Long getViewCount() {
        return mViewCount;
    }

    /**
     * Setters do no checks, so a negative or null count is stored as given.
     */
    public void setViewCount(Long viewCount) {
        mViewCount = viewCount;
    }

}
