/*
 * Gson fills viewCount from the JSON key "view_count"; if the key is missing or null, the field
 * stays null.
 */
package in.prirevo.android.models.home.viewcount;

import com.google.gson.annotations.SerializedName;

public class ViewCountResponse {
    @SerializedName("view_count")
    private Integer viewCount;

    public Integer getViewCount() {
        return viewCount;
    }
}
