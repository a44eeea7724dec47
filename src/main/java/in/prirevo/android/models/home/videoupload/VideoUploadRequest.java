/*
 * Holds one value that Gson writes out under the JSON key "aws_key" when this object is serialized
 * into a request body.
 */
package in.prirevo.android.models.home.videoupload;

import com.google.gson.annotations.SerializedName;

public class VideoUploadRequest {
    @SerializedName("aws_key")
    private String awsKey;

    public void setAwsKey(String awsKey) {
        this.awsKey = awsKey;
    }
}
