package in.prirevo.android.models.home.banner;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of ads/banners/: the banners of one page under results.
 */
public class BannerResponse {

    @Expose
    @SerializedName("results")
    private ArrayList<BannerData> results = null;

    public ArrayList<BannerData> getResults() {
        return results;
    }

    public void setResults(ArrayList<BannerData> results) {
        this.results = results;
    }
}
