package in.prirevo.android.models.home.videoupload;

import o9.c_2;

/**
 * Has no getter and no constructor argument, so awsKey stays null until setAwsKey is called.
 */
public class VideoUploadRequest {
    @c_2("aws_key")
    private String awsKey;

    public void setAwsKey(String awsKey) {
        this.awsKey = awsKey;
    }
}
