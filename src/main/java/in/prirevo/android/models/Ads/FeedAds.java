/*
 * Pairs one optional GoogleAd with one optional NetworkAd; both stay null until set, and the class
 * is not Parcelable.
 */
package in.prirevo.android.models.Ads;

public class FeedAds {

    private GoogleAd googleAd;
    private NetworkAd networkAd;

    public GoogleAd getGoogleAd() {
        return googleAd;
    }

    public NetworkAd getNetworkAd() {
        return networkAd;
    }

    public void setGoogleAd(GoogleAd googleAd) {
        this.googleAd = googleAd;
    }

    public void setNetworkAd(NetworkAd networkAd) {
        this.networkAd = networkAd;
    }
}
