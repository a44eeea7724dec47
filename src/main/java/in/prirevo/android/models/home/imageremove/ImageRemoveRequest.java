/*
 * Builds a request body that lists image URLs under the key image_url. The URLs are set either as
 * a whole list or as a single URL.
 */
package in.prirevo.android.models.home.imageremove;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ImageRemoveRequest {
    @SerializedName("image_url")
    public ArrayList<String> imagesToRemove;

    public void setImagesToRemove(ArrayList<String> imagesToRemove) {
        this.imagesToRemove = imagesToRemove;
    }

    /**
     * Replaces any earlier list with a new one-element list, so earlier entries are dropped. A
     * null argument gives a list holding null.
     */
    public void setSingleImageToRemove(String imageToRemove) {
        this.imagesToRemove = new ArrayList<>();
        this.imagesToRemove.add(imageToRemove);
    }
}
