package in.prirevo.android.models.home.videoupload;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of upload/video/: the url of the stored video.
 */
public class VideoUploadResponse {

    @SerializedName("file_url")
    public String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
