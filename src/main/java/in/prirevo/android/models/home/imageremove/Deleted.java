package in.prirevo.android.models.home.imageremove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One object removed from storage; Key is its path.
 */
public class Deleted {

    @Expose
    @SerializedName("Key")
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
