/*
 * Holds one JSON object with an id, slug, name, text, type, priority, image URLs and a data array,
 * filled by Gson by reflection. Callers use plain getters and setters. Every field is a reference
 * type, so any key missing from the JSON leaves null.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Fields here carry only SerializedName, without the Expose used on the recipegroup models. They follow the
 * m-prefix naming.
 */
public class Collection {
    /**
     * Without Expose, a Gson built with excludeFieldsWithoutExposeAnnotation skips every field
     * here and leaves them all null, while a default Gson reads them normally.
     */
    @SerializedName("android_image_url")
    private String mAndroidImageUrl;
    @SerializedName("collection_url")
    private String mCollectionUrl;
    /**
     * The elements are typed Object, so Gson turns each JSON object into a map and each number
     * into a Double rather than into a model class. Callers must cast each element.
     */
    @SerializedName("data")
    private ArrayList<Object> mData;
    /**
     * icon_image_url is Object while the other image URLs are String, so a string value here must
     * be cast back from Object.
     */
    @SerializedName("icon_image_url")
    private Object mIconImageUrl;
    @SerializedName("id")
    private Integer mId;
    @SerializedName("image_url")
    private String mImageUrl;
    @SerializedName("name")
    private String mName;
    @SerializedName("priority")
    private Long mPriority;
    @SerializedName("slug")
    private String mSlug;
    @SerializedName("text")
    private String mText;
    @SerializedName("type")
    private String mType;

    public String getAndroidImageUrl() {
        return mAndroidImageUrl;
    }

    public String getCollectionUrl() {
        return mCollectionUrl;
    }

    public ArrayList<Object> getData() {
        return mData;
    }

    public Object getIconImageUrl() {
        return mIconImageUrl;
    }

    public Integer getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public Long getPriority() {
        return mPriority;
    }

    public String getSlug() {
        return mSlug;
    }

    public String getText() {
        return mText;
    }

    public String getType() {
        return mType;
    }

    public void setAndroidImageUrl(String androidImageUrl) {
        mAndroidImageUrl = androidImageUrl;
    }

    public void setCollectionUrl(String collectionUrl) {
        mCollectionUrl = collectionUrl;
    }

    /**
     * Stores the list reference without copying it.
     */
    public void setData(ArrayList<Object> data) {
        mData = data;
    }

    public void setIconImageUrl(Object iconImageUrl) {
        mIconImageUrl = iconImageUrl;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPriority(Long priority) {
        mPriority = priority;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setType(String type) {
        mType = type;
    }
}
