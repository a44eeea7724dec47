package in.prirevo.android.models.home.popularcollection.popularcollections_slug;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quick link: its title, colour and content type, and the collection it opens in data.
 */
public class Result {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("background_color")
    private String backgroundColor;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
