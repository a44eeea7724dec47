/*
 * Models one recipe from a similar-recipes list, filled by Gson from the JSON keys named in each
 * SerializedName and exposed through getters and setters with no logic between them. Image, Tag
 * and IngredientsText come from the shared common.recipe package, while User, VideoRecipe,
 * Collection and CollectionEn resolve to types in this package. Because it implements
 * Serializable, Java serialization of an instance also needs each non-null nested object and list
 * element to be serializable; User and VideoRecipe in this package are.
 */
package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.prirevo.android.models.home.common.recipe.Image;
import in.prirevo.android.models.home.common.recipe.IngredientsText;
import in.prirevo.android.models.home.common.recipe.Tag;

public class SimilarRecipe implements Serializable{

/**
 * Counts use Integer and times and scores use Double, so a missing key reads back as null rather
 * than 0, and callers that unbox these values must check for null first.
 */
@Expose
@SerializedName("appreciation_count")
private Integer  appreciationCount;
@Expose
@SerializedName("average_rating")
private Double averageRating;
@Expose
@SerializedName("comment_count")
private Integer commentCount;
/**
 * A Double here, so a whole-number JSON value such as 30 is read as 30.0.
 */
@Expose
@SerializedName("cooking_time")
private Double cookingTime;
@Expose
@SerializedName("description")
private String description;
@Expose
@SerializedName("for_people_count")
private Integer forPeopleCount;
/**
 * hasLiked, hasSaved and hasVideo are Boolean objects, so each has three possible states: true,
 * false, and null when the key is missing.
 */
@Expose
@SerializedName("has_liked")
private Boolean hasLiked;
@Expose
@SerializedName("has_saved")
private Boolean hasSaved;
@Expose
@SerializedName("has_video")
private Boolean hasVideo;
/**
 * Each list field starts as null and stays null when its key is absent from the JSON; an empty
 * JSON array gives an empty list instead.
 */
@Expose
@SerializedName("images")
private ArrayList<Image> images = null;
@Expose
@SerializedName("like_count")
private Integer likeCount;
@Expose
@SerializedName("most_popular")
private Boolean mostPopular;
/**
 * Two name forms are kept side by side, name and nameEn, filled from separate keys; neither is
 * derived from the other.
 */
@Expose
@SerializedName("name")
private String name;
@Expose
@SerializedName("name_en")
private String nameEn;
@Expose
@SerializedName("popularity")
private Double popularity;
@Expose
@SerializedName("prep_time")
private Double prepTime;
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
 * Reads the JSON key id but is exposed as recipeId through getRecipeId and setRecipeId.
 */
@Expose
@SerializedName("id")
private Integer recipeId;
/**
 * Held as a free-form string from search_type; no set of allowed values is checked here.
 */
@Expose
@SerializedName("search_type")
private String searchType;
@Expose
@SerializedName("tags")
private ArrayList<Tag> tags = null;
@Expose
@SerializedName("user")
private User user;
/**
 * Unlike the fields around it, viewCount carries only the SerializedName annotation.
 */
@SerializedName("view_count")
private Integer viewCount;
/**
 * A nested object for video_recipe, null whenever the key is absent; nothing here ties its
 * presence to the value of hasVideo.
 */
@Expose
@SerializedName("video_recipe")
private VideoRecipe videoRecipe;
@Expose
@SerializedName("ingredients_text")
private ArrayList<IngredientsText> ingredientsText = null;

    /**
     * collectionEn and collection are filled from separate keys and held independently; nothing
     * here keeps their lengths or order matched.
     */
    @Expose
    @SerializedName("collection_en")
    private ArrayList<CollectionEn> collectionEn = null;

    @Expose
    @SerializedName("collection")
    private ArrayList<Collection> collection = null;

    /**
     * Getters return the stored references as they are, so a list obtained here is the same object
     * the instance holds, and changes made to it show through.
     */
    public Integer getAppreciationCount() {
        return appreciationCount;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public ArrayList<Collection> getCollection() {
        return collection;
    }

    public ArrayList<CollectionEn> getCollectionEn() {
        return collectionEn;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Double getCookingTime() {
        return cookingTime;
    }

    public String getDescription() {
        return description;
    }

    public Integer getForPeopleCount() {
        return forPeopleCount;
    }

    public Boolean getHasLiked() {
        return hasLiked;
    }

    public Boolean getHasSaved() {
        return hasSaved;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public ArrayList<IngredientsText> getIngredientsText() {
        return ingredientsText;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Boolean getMostPopular() {
        return mostPopular;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Double getPopularity() {
        return popularity;
    }

    public Double getPrepTime() {
        return prepTime;
    }

    public Integer getRecipeId() {
        return recipeId;
    }

    public String getRecipeUrl() {
        return recipeUrl;
    }

    public Integer getSaveCount() {
        return saveCount;
    }

    public String getSearchType() {
        return searchType;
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

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public User getUser() {
        return user;
    }

    public VideoRecipe getVideoRecipe() {
        return videoRecipe;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * Setters replace fields without checks; null is accepted for every field, and a list passed
     * in is stored by reference, not copied.
     */
    public void setAppreciationCount(Integer appreciationCount) {
        this.appreciationCount = appreciationCount;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public void setCollection(ArrayList<Collection> collection) {
        this.collection = collection;
    }

    public void setCollectionEn(ArrayList<CollectionEn> collectionEn) {
        this.collectionEn = collectionEn;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCookingTime(Double cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForPeopleCount(Integer forPeopleCount) {
        this.forPeopleCount = forPeopleCount;
    }

    public void setHasLiked(Boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setHasSaved(Boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void setIngredientsText(ArrayList<IngredientsText> ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setMostPopular(Boolean mostPopular) {
        this.mostPopular = mostPopular;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPopularity(Double popularity) {
        this.popularity = popularity;
    }

    public void setPrepTime(Double prepTime) {
        this.prepTime = prepTime;
    }

    public void setRecipeId(Integer recipeId) {
        this.recipeId = recipeId;
    }

    public void setRecipeUrl(String recipeUrl) {
        this.recipeUrl = recipeUrl;
    }

    public void setSaveCount(Integer saveCount) {
        this.saveCount = saveCount;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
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

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVideoRecipe(VideoRecipe videoRecipe) {
        this.videoRecipe = videoRecipe;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
