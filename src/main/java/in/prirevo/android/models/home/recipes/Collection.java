package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import o9.c_2;

/**
 * Fields here carry only c_2, without the a_2 used on the recipegroup models. They follow the
 * m-prefix naming.
 */
public class Collection {
    @c_2("android_image_url")
    private String mAndroidImageUrl;
    @c_2("collection_url")
    private String mCollectionUrl;
    /**
     * Elements are typed as Object, so each element's runtime type must be checked before casting.
     * The list is null until set.
     */
    @c_2("data")
    private ArrayList<Object> mData;
    /**
     * iconImageUrl is an Object, unlike the String androidImageUrl and imageUrl. Check its type
     * before using it as text.
     */
    @c_2("icon_image_url")
    private Object mIconImageUrl;
    @c_2("id")
    private Integer mId;
    @c_2("image_url")
    private String mImageUrl;
    @c_2("name")
    private String mName;
    /**
     * priority is a Long wrapper; it is null when unset, and unboxing null throws
     * NullPointerException.
     */
    @c_2("priority")
    private Long mPriority;
    @c_2("slug")
    private String mSlug;
    @c_2("text")
    private String mText;
    @c_2("type")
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
