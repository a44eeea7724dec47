package in.prirevo.android.models.home.adds;

import java.util.List;

import o9.a_2;
import o9.c_2;

/**
 * Mixes text, boxed numbers, a Boolean, lists and two nested objects. Any of them can be null when
 * the value was never set.
 */
@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Product {

    @a_2
    @c_2("_id")
    private String id;
    @a_2
    @c_2("title")
    private String title;
    // The three lists start as null, not empty. Getters return the stored list itself, so changes
    // made through the result affect this product.
    @a_2
    @c_2("description")
    private List<String> description = null;
    @a_2
    @c_2("images")
    private List<Image> images = null;
    @a_2
    @c_2("resize_image")
    private List<String> resizeImage = null;
    // details and detailsPriceJson are nested objects and null when absent, so check them before
    // calling their getters.
    @a_2
    @c_2("details")
    private Details details;
    @a_2
    @c_2("detailsPriceJson")
    private DetailsPriceJson detailsPriceJson;
    // price, offerPrice and mainPrice are boxed Doubles and may be null. Unboxing an unset one
    // throws NullPointerException.
    @a_2
    @c_2("price")
    private Double price;
    @a_2
    @c_2("currency")
    private String currency;
    @a_2
    @c_2("offer_price")
    private Double offerPrice;
    @a_2
    @c_2("main_price")
    private Double mainPrice;
    // discount is text while discountPrice is an Integer, so the two cannot be compared without
    // conversion.
    @a_2
    @c_2("discount")
    private String discount;
    @a_2
    @c_2("discount_price")
    private Integer discountPrice;
    @a_2
    @c_2("brand")
    private String brand;
    // Boolean with three states: true, false, and null when unset. A plain if on it throws when it
    // is null.
    @a_2
    @c_2("status")
    private Boolean status;
    @a_2
    @c_2("product_id")
    private String productId;
    @a_2
    @c_2("rand")
    private Integer rand;
    @a_2
    @c_2("amazon_redirect_url")
    private String amazonRedirectUrl;
    @a_2
    @c_2("country")
    private String country;
    // Kept as a String; no date parsing is done here.
    @a_2
    @c_2("updatedAt")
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
