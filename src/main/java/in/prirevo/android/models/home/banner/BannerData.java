/*
 * Carries one banner entry as Gson maps it from JSON, with one field per key named in its
 * SerializedName annotation and plain getters and setters that have no logic or validation. Every
 * field is a boxed or reference type, so any key missing from the JSON leaves that field null, and
 * callers must check before unboxing or dereferencing it.
 */
package in.prirevo.android.models.home.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerData {

    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; in that case a field without it would be skipped in
     * both directions, and each field here carries it.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("banner_type")
    private String bannerType;
    /**
     * The JSON key must match exactly as written, "refrence_id"; any other spelling sent in the
     * JSON leaves this field null.
     */
    @Expose
    @SerializedName("refrence_id")
    private Integer refrenceId;
    @Expose
    @SerializedName("cover_image")
    private String coverImage;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("redirect_url")
    private String redirectUrl;
    /**
     * Both timestamps stay as raw strings, and nothing here parses dates, so whatever format
     * arrives is kept unchanged.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified")
    private String modified;

    public String getBannerType() {
        return bannerType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getModified() {
        return modified;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Integer getRefrenceId() {
        return refrenceId;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRefrenceId(Integer refrenceId) {
        this.refrenceId = refrenceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
