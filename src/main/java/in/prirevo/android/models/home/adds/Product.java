/*
 * Holds one product record from the listing in Data, with nested Details for attributes and
 * DetailsPriceJson for labelled price text alongside numeric price fields. Gson fills every field
 * by reflection through its @SerializedName key, and each carries @Expose so parsing works with or
 * without exposure filtering. All fields are boxed or reference types, so any absent key leaves
 * null rather than zero or false. Getters hand back the stored objects, lists included, without
 * copying them.
 */
package in.prirevo.android.models.home.adds;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Product {

    // The _id key and the product_id key fill two separate fields; nothing in this class keeps
    // them equal or derives one from the other.
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    // Lists start null and stay null when the key is missing, so callers check before iterating;
    // an empty JSON array gives an empty list instead.
    @Expose
    @SerializedName("description")
    private List<String> description = null;
    @Expose
    @SerializedName("images")
    private List<Image> images = null;
    @Expose
    @SerializedName("resize_image")
    private List<String> resizeImage = null;
    @Expose
    @SerializedName("details")
    private Details details;
    @Expose
    @SerializedName("detailsPriceJson")
    private DetailsPriceJson detailsPriceJson;
    // price, offer_price and main_price are Doubles, so a JSON integer such as 499 reads as 499.0;
    // none of them is computed from the others or from detailsPriceJson.
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("offer_price")
    private Double offerPrice;
    @Expose
    @SerializedName("main_price")
    private Double mainPrice;
    // discount is text while discount_price is an Integer; a fractional JSON number such as 12.5
    // under discount_price makes Gson's parsing fail.
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("discount_price")
    private Integer discountPrice;
    @Expose
    @SerializedName("brand")
    private String brand;
    // A Boolean, not a boolean: unboxing it in a condition when the key was absent throws
    // NullPointerException.
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("rand")
    private Integer rand;
    // Stored as sent; this class neither checks nor builds the URL.
    @Expose
    @SerializedName("amazon_redirect_url")
    private String amazonRedirectUrl;
    @Expose
    @SerializedName("country")
    private String country;
    // updatedAt stays a raw string, with no date parsing.
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<String> getResizeImage() {
        return resizeImage;
    }

    public void setResizeImage(List<String> resizeImage) {
        this.resizeImage = resizeImage;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public DetailsPriceJson getDetailsPriceJson() {
        return detailsPriceJson;
    }

    public void setDetailsPriceJson(DetailsPriceJson detailsPriceJson) {
        this.detailsPriceJson = detailsPriceJson;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public Double getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(Double mainPrice) {
        this.mainPrice = mainPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getRand() {
        return rand;
    }

    public void setRand(Integer rand) {
        this.rand = rand;
    }

    public String getAmazonRedirectUrl() {
        return amazonRedirectUrl;
    }

    public void setAmazonRedirectUrl(String amazonRedirectUrl) {
        this.amazonRedirectUrl = amazonRedirectUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
