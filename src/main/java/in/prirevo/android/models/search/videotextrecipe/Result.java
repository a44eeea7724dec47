package in.prirevo.android.models.search.videotextrecipe;

import in.prirevo.android.models.home.common.recipe.User;

import java.io.Serializable;
import java.util.ArrayList;

import o9.Exposed;
import o9.JsonName;

/**
 * One recipe hit in a search. Java serialization of it succeeds only if User, Tag, Image,
 * VideoRecipe and IngredientsText are Serializable. Every Object field must also hold a
 * Serializable value at run time; otherwise writeObject throws NotSerializableException.
 */
public class Result implements Serializable {
    /**
     * Only the English name is typed String. The other name_ fields are Object, so cast each one
     * only after an instanceof String check.
     */
    @JsonName("name_en")
    @Exposed
    private String nameEn;
    @JsonName("share_count")
    @Exposed
    private Integer shareCount;
    /**
     * Elements are Tag, not the Tags facet class in this package.
     */
    @JsonName("tags")
    @Exposed
    private ArrayList<Tag> tags = null;
    @JsonName("created")
    @Exposed
    private String created;
    /**
     * type is Object here, while Tags.type is the Type class; the two are unrelated.
     */
    @JsonName("type")
    @Exposed
    private Object type;
    @JsonName("share_short_link")
    @Exposed
    private String shareShortLink;
    @JsonName("slug")
    @Exposed
    private String slug;
    /**
     * recipeUrl, slug, shareShortLink and seoUrl are stored independently, so changing one never
     * updates another. seoUrl is untyped.
     */
    @JsonName("recipe_url")
    @Exposed
    private String recipeUrl;
    @JsonName("comment_count")
    @Exposed
    private Integer commentCount;
    @JsonName("name_hi")
    @Exposed
    private Object nameHi;
    @JsonName("view_count")
    @Exposed
    private Integer viewCount;
    @JsonName("id")
    @Exposed
    private Integer id;
    /**
     * prepTime and cookingTime are boxed Doubles. Adding them unboxes both, so a null in either
     * throws; 15.0 and 30.0 give 45.0.
     */
    @JsonName("prep_time")
    @Exposed
    private Double prepTime;
    @JsonName("name_mr")
    @Exposed
    private Object nameMr;
    @JsonName("ratings_count")
    @Exposed
    private Integer ratingsCount;
    @JsonName("name")
    @Exposed
    private String name;
    @JsonName("description")
    @Exposed
    private String description;
    /**
     * isTextRecipe, hasVideo and videoRecipe are set independently and nothing here makes them
     * agree, so videoRecipe may be null while hasVideo is true.
     */
    @JsonName("is_text_recipe")
    @Exposed
    private Boolean isTextRecipe;
    @JsonName("has_video")
    @Exposed
    private Boolean hasVideo;
    /**
     * All counts here are boxed and stay null when missing. Nothing ties likeCount, saveCount or
     * ratingsCount to averageRating.
     */
    @JsonName("like_count")
    @Exposed
    private Integer likeCount;
    @JsonName("primary_language")
    @Exposed
    private String primaryLanguage;
    @JsonName("appreciation_count")
    @Exposed
    private Integer appreciationCount;
    @JsonName("name_te")
    @Exposed
    private Object nameTe;
    /**
     * Null when missing, so if (getHasSaved()) throws NullPointerException in that case.
     */
    @JsonName("has_saved")
    @Exposed
    private Boolean hasSaved;
    /**
     * User comes from the home models package, so changes to that class reach this one too.
     */
    @JsonName("user")
    @Exposed
    private User user;
    @JsonName("name_kn")
    @Exposed
    private Object nameKn;
    @JsonName("seo_disclaimer")
    @Exposed
    private String seoDisclaimer;
    @JsonName("cooking_time")
    @Exposed
    private Double cookingTime;
    @JsonName("name_gu")
    @Exposed
    private Object nameGu;
    @JsonName("secret_tip")
    @Exposed
    private String secretTip;
    @JsonName("name_bn")
    @Exposed
    private Object nameBn;

    @JsonName("modified")
    @Exposed
    private String modified;
    @JsonName("seo_content_box")
    @Exposed
    private Object seoContentBox;
    @JsonName("save_count")
    @Exposed
    private Integer saveCount;

    @JsonName("name_ta")
    @Exposed
    private Object nameTa;
    /**
     * No range is enforced on the rating here; any Double, or null, is accepted.
     */
    @JsonName("average_rating")
    @Exposed
    private Double averageRating;
    @JsonName("for_people_count")
    @Exposed
    private Integer forPeopleCount;
    /**
     * Getters return the stored lists themselves, not copies, so changes made through them land in
     * this object.
     */
    @JsonName("images")
    @Exposed
    private ArrayList<Image> images = null;
    @JsonName("video_recipe")
    @Exposed
    private VideoRecipe videoRecipe;
    @JsonName("seo_description")
    @Exposed
    private Object seoDescription;
    @JsonName("seo_url")
    @Exposed
    private Object seoUrl;
    @JsonName("ingredients_text")
    @Exposed
    private ArrayList<IngredientsText> ingredientsText = null;
    @JsonName("seo_dynamic_content")
    @Exposed
    private String seoDynamicContent;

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
