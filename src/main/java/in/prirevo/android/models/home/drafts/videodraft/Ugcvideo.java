/*
 * Gson reads the id and url of the made video from the draft's ugcvideo object.
 */
package in.prirevo.android.models.home.drafts.videodraft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The video made from a video draft.
 */
public class Ugcvideo {

    /**
     * Boxed, so it is null when the reply leaves id out.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("url")
    private String url;

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
