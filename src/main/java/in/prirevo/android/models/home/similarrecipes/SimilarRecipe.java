package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;
import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

/**
 * Serializable, so every non-null field value must be Serializable too, including the elements of
 * the lists and the nested user and videoRecipe. Otherwise writing an instance throws
 * NotSerializableException. No serialVersionUID is declared, so the default one is computed from
 * the class shape. Adding or removing a field makes earlier serialized instances fail to
 * deserialize. The boxed Boolean flags may be null, and unboxing them in a condition throws
 * NullPointerException.
 */
public class SimilarRecipe implements Serializable{

@a_2
@c_2("appreciation_count")
private Integer  appreciationCount;
@a_2
@c_2("average_rating")
private Double averageRating;
@a_2
@c_2("comment_count")
private Integer commentCount;
/**
 * Cooking and prep times are Doubles, so fractional values are kept.
 */
@a_2
@c_2("cooking_time")
private Double cookingTime;
@a_2
@c_2("description")
private String description;
@a_2
@c_2("for_people_count")
private Integer forPeopleCount;
@a_2
@c_2("has_liked")
private Boolean hasLiked;
@a_2
@c_2("has_saved")
private Boolean hasSaved;
@a_2
@c_2("has_video")
private Boolean hasVideo;
/**
 * Every list field starts as null, not empty. Getters return null until a setter or the annotated
 * field is filled, so check before iterating.
 */
@a_2
@c_2("images")
private ArrayList<Image> images = null;
@a_2
@c_2("like_count")
private Integer likeCount;
@a_2
@c_2("most_popular")
private Boolean mostPopular;
@a_2
@c_2("name")
private String name;
@a_2
@c_2("name_en")
private String nameEn;
@a_2
@c_2("popularity")
private Double popularity;
@a_2
@c_2("prep_time")
private Double prepTime;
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
 * The Java name is recipeId, but the annotation string is "id". Search by the string, not the
 * field name.
 */
@a_2
@c_2("id")
private Integer recipeId;
@a_2
@c_2("search_type")
private String searchType;
@a_2
@c_2("tags")
private ArrayList<Tag> tags = null;
/**
 * This resolves to User in this package, not the common.recipe User used by RecipeCommentsResults.
 */
@a_2
@c_2("user")
private User user;
/**
 * Unlike the fields around it, viewCount carries only the c_2 annotation.
 */
@c_2("view_count")
private Integer viewCount;
@a_2
@c_2("video_recipe")
private VideoRecipe videoRecipe;
@a_2
@c_2("ingredients_text")
private ArrayList<IngredientsText> ingredientsText = null;

    @a_2
    @c_2("collection_en")
    private ArrayList<CollectionEn> collectionEn = null;

    @a_2
    @c_2("collection")
    private ArrayList<Collection> collection = null;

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
