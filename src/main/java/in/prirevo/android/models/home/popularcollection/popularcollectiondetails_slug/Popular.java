package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

/**
 * One entry of the popular list in PopularCollectionDetailResponse. Getters return the stored
 * references and setters replace them without checks.
 */
public class Popular {

    /**
     * averageRating is a String, not a number. Convert it before comparing or averaging, and
     * expect null when it is absent.
     */
    @a_2
    @c_2("average_rating")
    private String averageRating;
    /**
     * commentCounts, likeCount, saveCount, shareCount and viewCount are Integer, so a missing
     * count is null; unboxing it into an int throws NullPointerException.
     */
    @a_2
    @c_2("comment_counts")
    private Integer commentCounts;
    /**
     * cookingTime and prepTime are separate Integers with no unit stated here; nothing adds them
     * into a total.
     */
    @a_2
    @c_2("cooking_time")
    private Integer cookingTime;
    @a_2
    @c_2("created")
    private String created;
    @a_2
    @c_2("description")
    private String description;
    /**
     * The has_ flags are Boolean and may be null; test them with Boolean.TRUE.equals rather than
     * unboxing.
     */
    @a_2
    @c_2("has_liked")
    private Boolean hasLiked;
    @a_2
    @c_2("has_saved")
    private Boolean hasSaved;
    @a_2
    @c_2("has_step_images")
    private Boolean hasStepImages;
    @a_2
    @c_2("has_step_videos")
    private Boolean hasStepVideos;
    @a_2
    @c_2("has_video")
    private Boolean hasVideo;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("image")
    private String image;
    @a_2
    @c_2("like_count")
    private Integer likeCount;
    @a_2
    @c_2("modified")
    private String modified;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("name_en")
    private String nameEn;
    @a_2
    @c_2("prep_time")
    private Integer prepTime;
    @a_2
    @c_2("primary_language")
    private String primaryLanguage;
    /**
     * recipeImages starts as null, not empty. The getter returns the stored list itself, so a
     * caller's changes show up in this object.
     */
    @a_2
    @c_2("recipe_images")
    private ArrayList<String> recipeImages = null;
    @a_2
    @c_2("recipe_url")
    private String recipeUrl;
    @a_2
    @c_2("save_count")
    private Integer saveCount;
    @a_2
    @c_2("share_count")
    private Integer shareCount;
    @a_2
    @c_2("share_url")
    private String shareUrl;
    @a_2
    @c_2("slug")
    private String slug;
    /**
     * user is the User class from this same package.
     */
    @a_2
    @c_2("user")
    private User user;
    @a_2
    @c_2("view_count")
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

    public void setUser(User user) {
        this.user = user;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
