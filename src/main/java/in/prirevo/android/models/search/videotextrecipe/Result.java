/*
 * Holds one element of the results list in SearchVideoTextRecipesResponse, filled by Gson from the
 * JSON keys named in each @SerializedName. Counts use Integer, while times and the rating use
 * Double, so absent keys stay null rather than zero. Several language-variant names and SEO extras
 * are typed Object, so their runtime class depends on the JSON Gson saw. Nested parts reuse the
 * home recipe types Tag, User, Image, IngredientsText and VideoRecipe, so field changes in those
 * classes change how these keys are read. Getters and setters pass references straight through
 * with no copying or defaults.
 */
package in.prirevo.android.models.search.videotextrecipe;

import in.prirevo.android.models.home.common.recipe.Image;
import in.prirevo.android.models.home.common.recipe.IngredientsText;
import in.prirevo.android.models.home.common.recipe.Tag;
import in.prirevo.android.models.home.common.recipe.User;
import in.prirevo.android.models.home.similarrecipes.VideoRecipe;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result implements Serializable {
    /**
     * nameEn is the only name_* key typed String. The other language variants below are Object, so
     * their Java type follows the JSON value.
     */
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("share_count")
    @Expose
    private Integer shareCount;
    /**
     * Initialised to null, and Gson leaves it null when the key is absent, so the two cases
     * differ: [] gives an empty list, while a missing key gives null.
     */
    @SerializedName("tags")
    @Expose
    private ArrayList<Tag> tags = null;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Typed Object, so Gson's default mapping applies: a JSON string becomes String, a number
     * becomes Double, an object becomes a Map and an array becomes a List. For example, 3 arrives
     * as Double 3.0, so casting it to Integer throws ClassCastException.
     */
    @SerializedName("type")
    @Expose
    private Object type;
    @SerializedName("share_short_link")
    @Expose
    private String shareShortLink;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("recipe_url")
    @Expose
    private String recipeUrl;
    @SerializedName("comment_count")
    @Expose
    private Integer commentCount;
    /**
     * Like the other Object-typed names, check this with instanceof String before using it as
     * text; a JSON null or a missing key leaves it null.
     */
    @SerializedName("name_hi")
    @Expose
    private Object nameHi;
    @SerializedName("view_count")
    @Expose
    private Integer viewCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A Double field accepts both 15 and 15.5 from JSON. The Integer count fields do not: Gson
     * reads 3.0 as 3 but throws JsonSyntaxException for 3.5.
     */
    @SerializedName("prep_time")
    @Expose
    private Double prepTime;
    @SerializedName("name_mr")
    @Expose
    private Object nameMr;
    @SerializedName("ratings_count")
    @Expose
    private Integer ratingsCount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Boolean wrappers such as this one are null when the key is missing, and if
     * (r.getIsTextRecipe()) would then throw NullPointerException on unboxing, so
     * Boolean.TRUE.equals avoids that.
     */
    @SerializedName("is_text_recipe")
    @Expose
    private Boolean isTextRecipe;
    @SerializedName("has_video")
    @Expose
    private Boolean hasVideo;
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    @SerializedName("primary_language")
    @Expose
    private String primaryLanguage;
    @SerializedName("appreciation_count")
    @Expose
    private Integer appreciationCount;
    @SerializedName("name_te")
    @Expose
    private Object nameTe;
    @SerializedName("has_saved")
    @Expose
    private Boolean hasSaved;
    /**
     * Read with the home recipe User type, so a key that User does not declare is dropped here.
     */
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("name_kn")
    @Expose
    private Object nameKn;
    @SerializedName("seo_disclaimer")
    @Expose
    private String seoDisclaimer;
    @SerializedName("cooking_time")
    @Expose
    private Double cookingTime;
    @SerializedName("name_gu")
    @Expose
    private Object nameGu;
    @SerializedName("secret_tip")
    @Expose
    private String secretTip;
    @SerializedName("name_bn")
    @Expose
    private Object nameBn;

    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * Object-typed like the names above, so a JSON object here arrives as a Map, not as a
     * dedicated class.
     */
    @SerializedName("seo_content_box")
    @Expose
    private Object seoContentBox;
    @SerializedName("save_count")
    @Expose
    private Integer saveCount;

    @SerializedName("name_ta")
    @Expose
    private Object nameTa;
    @SerializedName("average_rating")
    @Expose
    private Double averageRating;
    @SerializedName("for_people_count")
    @Expose
    private Integer forPeopleCount;
    /**
     * Null when images is absent, and an empty list for []; code that takes the first image must
     * check both cases.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<Image> images = null;
    /**
     * Null when the key is absent or JSON null. Nothing here ties it to hasVideo or isTextRecipe,
     * so it must be checked directly.
     */
    @SerializedName("video_recipe")
    @Expose
    private VideoRecipe videoRecipe;
    @SerializedName("seo_description")
    @Expose
    private Object seoDescription;
    @SerializedName("seo_url")
    @Expose
    private Object seoUrl;
    /**
     * Same null-versus-empty rule as tags and images.
     */
    @SerializedName("ingredients_text")
    @Expose
    private ArrayList<IngredientsText> ingredientsText = null;
    @SerializedName("seo_dynamic_content")
    @Expose
    private String seoDynamicContent;

    /**
     * Getters return the stored reference unchanged, with no default, so every wrapper-typed
     * getter may return null.
     */
    public Integer getAppreciationCount() {
        return appreciationCount;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Double getCookingTime() {
        return cookingTime;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public Integer getForPeopleCount() {
        return forPeopleCount;
    }

    public Boolean getHasSaved() {
        return hasSaved;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the live list, so adding to or clearing it changes this object's state.
     */
    public ArrayList<Image> getImages() {
        return images;
    }

    public ArrayList<IngredientsText> getIngredientsText() {
        return ingredientsText;
    }

    public Boolean getIsTextRecipe() {
        return isTextRecipe;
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

    public Object getNameBn() {
        return nameBn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Object getNameGu() {
        return nameGu;
    }

    public Object getNameHi() {
        return nameHi;
    }

    public Object getNameKn() {
        return nameKn;
    }

    public Object getNameMr() {
        return nameMr;
    }

    public Object getNameTa() {
        return nameTa;
    }

    public Object getNameTe() {
        return nameTe;
    }

    public Double getPrepTime() {
        return prepTime;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    public Integer getRatingsCount() {
        return ratingsCount;
    }

    public String getRecipeUrl() {
        return recipeUrl;
    }

    public Integer getSaveCount() {
        return saveCount;
    }

    public String getSecretTip() {
        return secretTip;
    }

    public Object getSeoContentBox() {
        return seoContentBox;
    }

    public Object getSeoDescription() {
        return seoDescription;
    }

    public String getSeoDisclaimer() {
        return seoDisclaimer;
    }

    public String getSeoDynamicContent() {
        return seoDynamicContent;
    }

    public Object getSeoUrl() {
        return seoUrl;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getShareShortLink() {
        return shareShortLink;
    }

    public String getSlug() {
        return slug;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    /**
     * The return type is Object; see the type field for the runtime classes to expect.
     */
    public Object getType() {
        return type;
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
     * Setters store the value as given without checks, and null is accepted for every field.
     */
    public void setAppreciationCount(Integer appreciationCount) {
        this.appreciationCount = appreciationCount;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCookingTime(Double cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForPeopleCount(Integer forPeopleCount) {
        this.forPeopleCount = forPeopleCount;
    }

    public void setHasSaved(Boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getImages.
     */
    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void setIngredientsText(ArrayList<IngredientsText> ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public void setIsTextRecipe(Boolean isTextRecipe) {
        this.isTextRecipe = isTextRecipe;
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

    public void setNameBn(Object nameBn) {
        this.nameBn = nameBn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameGu(Object nameGu) {
        this.nameGu = nameGu;
    }

    public void setNameHi(Object nameHi) {
        this.nameHi = nameHi;
    }

    public void setNameKn(Object nameKn) {
        this.nameKn = nameKn;
    }

    public void setNameMr(Object nameMr) {
        this.nameMr = nameMr;
    }

    public void setNameTa(Object nameTa) {
        this.nameTa = nameTa;
    }

    public void setNameTe(Object nameTe) {
        this.nameTe = nameTe;
    }

    public void setPrepTime(Double prepTime) {
        this.prepTime = prepTime;
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    public void setRatingsCount(Integer ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public void setRecipeUrl(String recipeUrl) {
        this.recipeUrl = recipeUrl;
    }

    public void setSaveCount(Integer saveCount) {
        this.saveCount = saveCount;
    }

    public void setSecretTip(String secretTip) {
        this.secretTip = secretTip;
    }

    public void setSeoContentBox(Object seoContentBox) {
        this.seoContentBox = seoContentBox;
    }

    public void setSeoDescription(Object seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoDisclaimer(String seoDisclaimer) {
        this.seoDisclaimer = seoDisclaimer;
    }

    public void setSeoDynamicContent(String seoDynamicContent) {
        this.seoDynamicContent = seoDynamicContent;
    }

    public void setSeoUrl(Object seoUrl) {
        this.seoUrl = seoUrl;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareShortLink(String shareShortLink) {
        this.shareShortLink = shareShortLink;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Accepts any Object, so a caller can store a value of a different class than Gson would have
     * produced for this key.
     */
    public void setType(Object type) {
        this.type = type;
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
