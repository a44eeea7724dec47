package in.prirevo.android.models.home.imagesupload;

import o9.c_2;

/**
 * Has setters only; the empty constructor leaves both fields null until set.
 */
public class ImageUploadRequest {

    @c_2("aws_key")
    private String awsKey;

    @c_2("image_data")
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
