/*
 * Carries the two integer values found under the "facets" key of ChefProfileTabCountResponse, read
 * from "text" and "video"; either one stays null when its key is absent.
 */
package in.prirevo.android.models.home.viewcount.chefprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facets {
    @Expose
    @SerializedName("text")
    private Integer text;
    @Expose
    @SerializedName("video")
    private Integer video;

    public Integer getText() {
        return text;
    }

    public Integer getVideo() {
        return video;
    }

    public void setText(Integer text) {
        this.text = text;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }
}
