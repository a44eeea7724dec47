/*
 * Holds one recipe entry from the "popular" array of a recipe group response. Gson fills it from
 * JSON, and callers read and change it through plain getters and setters. Each field pairs a
 * SerializedName key with an Expose flag, so it is read both by a default Gson and by one built
 * with excludeFieldsWithoutExposeAnnotation. Every field is a wrapper or reference type, so a key
 * that is missing or sent as null leaves the field null, and callers must check before unboxing.
 * The nested user object is parsed with the User class of this same package.
 */
package in.prirevo.android.models.home.recipegroup.recipegroup_slugname;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popular {

    /**
     * average_rating is kept as a String. Gson's string adapter also accepts a bare JSON number,
     * so 4.5 arrives as "4.5", and the caller must parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("average_rating")
    private String averageRating;
    @Expose
    @SerializedName("comment_counts")
    private Integer commentCounts;
    /**
     * Because the type is Integer, a fractional value such as 12.5 makes Gson throw a
     * JsonSyntaxException while parsing. EasyNQuick reads the same key into a Double, which
     * accepts 12.5.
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
     * The has_* flags are Boolean objects, so an absent flag reads as null rather than false, and
     * using it directly as an if condition throws NullPointerException.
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
    /**
     * As an Integer, id cannot hold JSON values above 2147483647. EasyNQuick stores the same key
     * as a Long.
     */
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
    @Expose
    @SerializedName("primary_language")
    private String primaryLanguage;
    /**
     * The explicit null equals the default. Gson runs the implicit no-argument constructor and
     * replaces the field only when recipe_images is present, so an absent key still gives null
     * rather than an empty list.
     */
    @Expose
    @SerializedName("recipe_images")
    private List<String> recipeImages = null;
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
     * The nested author object is parsed into the User class of this package, and its fields are
     * reachable only through this reference.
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
     * Returns the stored list itself, so adding or removing items through the result changes this
     * object.
     */
    public List<String> getRecipeImages() {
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

    public void setRecipeImages(List<String> recipeImages) {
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
     * Stores the given User reference without copying it, so later changes to that User are seen
     * through getUser.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
