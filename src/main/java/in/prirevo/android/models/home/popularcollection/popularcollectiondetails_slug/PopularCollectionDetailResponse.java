/*
 * Holds a popular collection's detail reply: the collection's own names, description, image URLs
 * and links, plus a page of Popular recipes with a total count and next and previous values. Gson
 * fills each field from its SerializedName key. The popular list holds Popular objects, whose
 * nested users are User objects.
 */
package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularCollectionDetailResponse {

    @Expose
    @SerializedName("android_image_url")
    private String androidImageUrl;

    @Expose
    @SerializedName("collection_url")
    private String collectionUrl;
    /**
     * A boxed count read as given; it is not derived from the size of the popular list.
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
    /**
     * next is typed String while previous is typed Object, so the two cannot be read the same way.
     */
    @Expose
    @SerializedName("next")
    private String next;
    /**
     * Starts null and stays null when the key is absent, while an empty JSON array gives an empty
     * list instead.
     */
    @Expose
    @SerializedName("popular")
    private ArrayList<Popular> popular = null;
    /**
     * Declared as Object, so Gson picks the type from the JSON: null stays null, a string becomes
     * a String, a number becomes a Double and an object becomes a map. Callers must check the type
     * before casting.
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
