package in.prirevo.android.models.home.recipegroup;

import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

public class RecipeGroupResponse {

    /**
     * Elements are untyped Object, so check each with instanceof before casting. Like recipes,
     * this list starts null.
     */
    @a_2
    @c_2("ads")
    private ArrayList<Object> ads = null;
    @a_2
    @c_2("android_image_url")
    private String androidImageUrl;
    @a_2
    @c_2("banner_img_url")
    private String bannerImgUrl;
    @a_2
    @c_2("description")
    private String description;
    @a_2
    @c_2("icon_image_url")
    private String iconImageUrl;
    /**
     * id may be null; compare with equals rather than ==, which checks identity for boxed
     * Integers.
     */
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("name")
    private String name;
    /**
     * Starts null, so getRecipes returns null until setRecipes runs; check for null before
     * iterating.
     */
    @a_2
    @c_2("recipes")
    private ArrayList<SimpleRecipeResponse> recipes = null;
    /**
     * seoEnglishUrl, seoHindiUrl and slug are stored exactly as given, with no format check.
     */
    @a_2
    @c_2("seo_english_url")
    private String seoEnglishUrl;
    @a_2
    @c_2("seo_hindi_url")
    private String seoHindiUrl;
    @a_2
    @c_2("slug")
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
     * Keeps the passed list itself, not a copy, so changes made through either reference are seen
     * by both. setAds behaves the same way.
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

}
