/*
 * Holds one collection entry as Gson parses it: an id, a slug, names and descriptions each in two
 * forms, three image URLs, a recipe count and a raw created string. Fields are read and written
 * only through the plain accessors below, which apply no defaults or conversion.
 */
package in.prirevo.android.models.home.popularcollection.collection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @Expose
    @SerializedName("android_image_url")
    private String androidImageUrl;

    /**
     * Raw string from the reply; it is not parsed into a date here.
     */
    @Expose
    @SerializedName("created")
    private String created;
    /**
     * description and description_en are stored side by side. Choosing which one to show is left
     * to callers, as is the same choice between name and name_en.
     */
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("description_en")
    private String descriptionEn;
    /**
     * The three image URLs are kept as given, and none is derived from another here.
     */
    @Expose
    @SerializedName("icon_image_url")
    private String iconImageUrl;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    /**
     * Boxed, so an absent count reads as null rather than zero. Callers that add or compare it
     * must handle that case.
     */
    @Expose
    @SerializedName("recipes_count")
    private Integer recipesCount;
    @Expose
    @SerializedName("slug")
    private String slug;

    public String getAndroidImageUrl() {
        return androidImageUrl;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Integer getRecipesCount() {
        return recipesCount;
    }

    public String getSlug() {
        return slug;
    }

    public void setAndroidImageUrl(String androidImageUrl) {
        this.androidImageUrl = androidImageUrl;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setRecipesCount(Integer recipesCount) {
        this.recipesCount = recipesCount;
    }

    /**
     * Stores the slug unchanged, with no trimming or validation.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }
}
