package in.prirevo.android.models.home.imagesupload;

import o9.c_2;

/**
 * The field is public and has no setter, so it stays null unless assigned directly.
 */
public class ImageUploadResponse {

    @c_2("resized_image")
    public String resizedImage;

    public String getResizedImage() {
        return resizedImage;
    }
}
