/*
 * Holds the resized_image string from an upload reply, or null when that key is absent.
 */
package in.prirevo.android.models.home.imagesupload;

import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse {

    @SerializedName("resized_image")
    public String resizedImage;

    public String getResizedImage() {
        return resizedImage;
    }
}
