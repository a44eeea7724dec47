/*
 * Holds one recipe from a popular collection's detail reply, as an element of the popular list in
 * PopularCollectionDetailResponse. Gson fills the fields by their SerializedName keys. The nested
 * user is a User from the same package, and recipe images arrive as a list of strings. Nothing
 * here computes or checks values: counts, times and flags are stored exactly as received, and any
 * key the reply omits leaves its field null.
 */
package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popular {

    /**
     * Kept as a String, not a number, so sorting or averaging needs an explicit parse by the
     * caller. Comparing the strings directly would put "10" before "9".
     */
    @Expose
    @SerializedName("average_rating")
    private String averageRating;
    /**
     * The key is comment_counts with a plural, unlike like_count and save_count, and the
     * annotation must keep that exact spelling.
     */
    @Expose
    @SerializedName("comment_counts")
    private Integer commentCounts;
    /**
     * Cooking and prep times are boxed Integers with no unit recorded here. A missing value is
     * null, not zero.
     */
    @Expose
    @SerializedName("cooking_time")
    private Integer cookingTime;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * All has_ flags are boxed Booleans, so each can be true, false or null. Check for null before
     * using one in a condition.
     */
    @Expose
    @SerializedName("has_liked")
    private Boolean hasLiked;
    @Expose
    @SerializedName("has_saved")
    private Boolean hasSaved;
    @Expose
    @SerializedName("has_step_images")
    private Boolean hasStepImages;
    @Expose
    @SerializedName("has_step_videos")
    private Boolean hasStepVideos;
    @Expose
    @SerializedName("has_video")
    private Boolean hasVideo;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("like_count")
    private Integer likeCount;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("prep_time")
    private Integer prepTime;
    /**
     * primary_language is a free string. This class does not compare it with name or name_en, or
     * choose between them.
     */
    @Expose
    @SerializedName("primary_language")
    private String primaryLanguage;
    /**
     * Starts null and stays null if the reply has no recipe_images key, so callers cannot assume
     * an empty list.
     */
    @Expose
    @SerializedName("recipe_images")
    private ArrayList<String> recipeImages = null;
    @Expose
    @SerializedName("recipe_url")
    private String recipeUrl;
    @Expose
    @SerializedName("save_count")
    private Integer saveCount;
    @Expose
    @SerializedName("share_count")
    private Integer shareCount;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    @Expose
    @SerializedName("slug")
    private String slug;
    /**
     * A nested User deserialised from the same reply; it is null when the user key is missing.
     */
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("view_count")
    private Integer viewCount;

    public String getAverageRating() {
        return averageRating;
    }

    public Integer getCommentCounts() {
        return commentCounts;
    }

    public Integer getCookingTime() {
        return cookingTime;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public Boolean getHasSaved() {
        return hasSaved;
    }

    public Boolean getHasStepImages() {
        return hasStepImages;
    }

    public Boolean getHasStepVideos() {
        return hasStepVideos;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getModified() {
        return modified;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Integer getPrepTime() {
        return prepTime;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries also changes this
     * object's images.
     */
    public ArrayList<String> getRecipeImages() {
        return recipeImages;
    }

    public String getRecipeUrl() {
        return recipeUrl;
    }

    public Integer getSaveCount() {
        return saveCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSlug() {
        return slug;
    }

    public User getUser() {
        return user;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setCommentCounts(Integer commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setCookingTime(Integer cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasLiked(Boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setHasSaved(Boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setHasStepImages(Boolean hasStepImages) {
        this.hasStepImages = hasStepImages;
    }

    public void setHasStepVideos(Boolean hasStepVideos) {
        this.hasStepVideos = hasStepVideos;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPrepTime(Integer prepTime) {
        this.prepTime = prepTime;
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    /**
     * Keeps the passed list by reference without copying it, so later changes to that list show
     * through getRecipeImages.
     */
    public void setRecipeImages(ArrayList<String> recipeImages) {
        this.recipeImages = recipeImages;
    }

    public void setRecipeUrl(String recipeUrl) {
        this.recipeUrl = recipeUrl;
    }

    public void setSaveCount(Integer saveCount) {
        this.saveCount = saveCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Replaces the nested user object; passing null makes getUser return null.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Stores the count as given. Nothing checks that it is non-negative or consistent with the
     * other counts.
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
