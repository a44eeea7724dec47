/*
 * A write-only request body that pairs a key string with image data. It has no getters because
 * Gson reads the fields directly.
 */
package in.prirevo.android.models.home.imagesupload;

import com.google.gson.annotations.SerializedName;

public class ImageUploadRequest {

    @SerializedName("aws_key")
    private String awsKey;

    @SerializedName("image_data")
    private String encodedImage;

    public ImageUploadRequest() {

    }

    public void setAwsKey(String awsKey) {
        this.awsKey = awsKey;
    }

    public void setEncodedImage(String encodedImage) {
        this.encodedImage = encodedImage;
    }
}
