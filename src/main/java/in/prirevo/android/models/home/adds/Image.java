package in.prirevo.android.models.home.adds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of an ad product; large is the url of its large size.
 */
public class Image {

    @Expose
    @SerializedName("large")
    private String large;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
