package in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

/**
 * Holds a collection's own details together with count, next, previous and the popular list.
 */
public class PopularCollectionDetailResponse {

    @a_2
    @c_2("android_image_url")
    private String androidImageUrl;

    @a_2
    @c_2("collection_url")
    private String collectionUrl;
    /**
     * count is an Integer and may be null; nothing here ties it to the size of popular.
     */
    @a_2
    @c_2("count")
    private Integer count;
    @a_2
    @c_2("description")
    private String description;
    @a_2
    @c_2("description_en")
    private String descriptionEn;
    @a_2
    @c_2("icon_image_url")
    private String iconImageUrl;
    @a_2
    @c_2("image_url")
    private String imageUrl;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("next")
    private String next;
    /**
     * popular starts as null rather than empty, so check it before iterating. The getter returns
     * the same list, not a copy.
     */
    @a_2
    @c_2("popular")
    private ArrayList<Popular> popular = null;
    /**
     * previous is typed Object while next is a String. Check previous for null and its runtime
     * type before casting.
     */
    @a_2
    @c_2("previous")
    private Object previous;
    @a_2
    @c_2("share_url")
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
