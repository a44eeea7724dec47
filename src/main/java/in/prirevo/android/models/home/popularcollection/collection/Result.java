package in.prirevo.android.models.home.popularcollection.collection;

import o9.a_2;
import o9.c_2;

/**
 * Plain holder: each getter returns the stored value and each setter replaces it, with no checks.
 * Every field defaults to null.
 */
public class Result {
    /**
     * The android, icon and plain image URLs are separate fields; none is derived from another.
     */
    @a_2
    @c_2("android_image_url")
    private String androidImageUrl;

    @a_2
    @c_2("created")
    private String created;
    @a_2
    @c_2("description")
    private String description;
    /**
     * The _en fields sit beside name and description, and neither falls back to the other here.
     */
    @a_2
    @c_2("description_en")
    private String descriptionEn;
    @a_2
    @c_2("icon_image_url")
    private String iconImageUrl;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("image_url")
    private String imageUrl;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("name_en")
    private String nameEn;
    /**
     * recipesCount is an Integer; reading a missing one into an int throws NullPointerException.
     */
    @a_2
    @c_2("recipes_count")
    private Integer recipesCount;
    @a_2
    @c_2("slug")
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

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
