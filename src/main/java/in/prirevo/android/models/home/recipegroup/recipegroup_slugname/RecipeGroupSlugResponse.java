/*
 * Describes one recipe group as returned in JSON: names, descriptions, image and share URLs, a
 * count, next and previous values, and a popular list whose items are Popular objects. Gson fills
 * it by reflection using the SerializedName keys and Expose flags, and callers read it through
 * getters, while the setters only replace references.
 */
package in.prirevo.android.models.home.recipegroup.recipegroup_slugname;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipeGroupSlugResponse {

    @Expose
    @SerializedName("android_image_url")
    private String androidImageUrl;
    @Expose
    @SerializedName("collection_url")
    private String collectionUrl;
    /**
     * count stays null when absent, and nothing here ties it to the size of popular.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("description_en")
    private String descriptionEn;
    @Expose
    @SerializedName("icon_image_url")
    private String iconImageUrl;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("next")
    private String next;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList and parses each element with Popular's
     * field mapping. A missing key leaves null, not an empty list.
     */
    @Expose
    @SerializedName("popular")
    private ArrayList<Popular> popular = null;
    /**
     * Because previous is typed Object, Gson picks its Java type from the JSON token: null stays
     * null, a string becomes String, a number becomes Double and an object becomes a map. Callers
     * must check the type before casting.
     */
    @Expose
    @SerializedName("previous")
    private Object previous;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    public String getAndroidImageUrl() {
        return androidImageUrl;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public Integer getCount() {
        return count;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getNext() {
        return next;
    }

    public ArrayList<Popular> getPopular() {
        return popular;
    }

    public Object getPrevious() {
        return previous;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAndroidImageUrl(String androidImageUrl) {
        this.androidImageUrl = androidImageUrl;
    }

    public void setCollectionUrl(String collectionUrl) {
        this.collectionUrl = collectionUrl;
    }

    public void setCount(Integer count) {
        this.count = count;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * Stores the list reference as given, and null is accepted.
     */
    public void setPopular(ArrayList<Popular> popular) {
        this.popular = popular;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
