package in.prirevo.android.models.home.drafts.videodraft;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved video draft. content is the draft as JSON text (parse it into VideoContent), status
 * tells whether its video is still being made, and ugcvideo is the video made from it, if any.
 */
public class VideoResult {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("ugcvideo")
    private Ugcvideo ugcvideo;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified")
    private String modified;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public Ugcvideo getUgcvideo() {
        return ugcvideo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUgcvideo(Ugcvideo ugcvideo) {
        this.ugcvideo = ugcvideo;
    }
}
