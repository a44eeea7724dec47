/*
 * Maps a JSON group record, with descriptive strings, image URL strings and a list of recipes,
 * onto fields that Gson fills by their SerializedName keys. Recipes are parsed into
 * SimpleRecipeResponse objects, while ads stay untyped. Each getter and setter touches only its
 * own field, so no call order matters.
 */
package in.prirevo.android.models.home.recipegroup;

import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipeGroupResponse {

    /**
     * Elements are Object, so each ad arrives as a Gson default type such as LinkedTreeMap for a
     * JSON object; nothing here converts them further.
     */
    @Expose
    @SerializedName("ads")
    private ArrayList<Object> ads = null;
    @Expose
    @SerializedName("android_image_url")
    private String androidImageUrl;
    @Expose
    @SerializedName("banner_img_url")
    private String bannerImgUrl;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("icon_image_url")
    private String iconImageUrl;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Unlike ads, this list is typed, so Gson builds a SimpleRecipeResponse from each array entry;
     * the field is null when the recipes key is missing and empty when the array is empty.
     */
    @Expose
    @SerializedName("recipes")
    private ArrayList<SimpleRecipeResponse> recipes = null;
    @Expose
    @SerializedName("seo_english_url")
    private String seoEnglishUrl;
    @Expose
    @SerializedName("seo_hindi_url")
    private String seoHindiUrl;
    @Expose
    @SerializedName("slug")
    private String slug;

    public ArrayList<Object> getAds() {
        return ads;
    }

    public String getAndroidImageUrl() {
        return androidImageUrl;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, possibly null, so callers iterating it must check for null
     * first.
     */
    public ArrayList<SimpleRecipeResponse> getRecipes() {
        return recipes;
    }

    public String getSeoEnglishUrl() {
        return seoEnglishUrl;
    }

    public String getSeoHindiUrl() {
        return seoHindiUrl;
    }

    public String getSlug() {
        return slug;
    }

    public void setAds(ArrayList<Object> ads) {
        this.ads = ads;
    }

    public void setAndroidImageUrl(String androidImageUrl) {
        this.androidImageUrl = androidImageUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
     */
    public void setRecipes(ArrayList<SimpleRecipeResponse> recipes) {
        this.recipes = recipes;
    }

    public void setSeoEnglishUrl(String seoEnglishUrl) {
        this.seoEnglishUrl = seoEnglishUrl;
    }

    public void setSeoHindiUrl(String seoHindiUrl) {
        this.seoHindiUrl = seoHindiUrl;
    }

    /**
     * Like the other setters, it overwrites the field with no validation.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

}
