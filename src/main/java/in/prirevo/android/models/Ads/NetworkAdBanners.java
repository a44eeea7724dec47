/*
 * Holds one banner of a NetworkAd: image URL, title, call-to-action text and click URL. Instances
 * come from NetworkAd's JSON parsing or from a Parcel, and all four strings are written and read
 * back in the same fixed order.
 */
package in.prirevo.android.models.Ads;

import android.os.Parcel;
import android.os.Parcelable;

public class NetworkAdBanners implements Parcelable {

    private String imageUrl;

    private String title;
    private String click_to_action;

    public String getClick_to_action() {
        return click_to_action;
    }

    private String click_url;

    /**
     * Argument order is image URL, title, call-to-action, click URL. NetworkAd passes
     * banner_image_url, title, click_to_action and click_url in that order.
     */
    public NetworkAdBanners(String imageUrl, String title, String click_to_action, String click_url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.click_to_action = click_to_action;
        this.click_url = click_url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Called once per item when NetworkAd writes its banner list with writeTypedList; the order
     * must match NetworkAdBanners(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(click_to_action);
        dest.writeString(click_url);
    }

    /**
     * NetworkAd hands this creator to readTypedList to rebuild each banner.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public NetworkAdBanners createFromParcel(Parcel source) {
            return new NetworkAdBanners(source);
        }

        @Override
        public NetworkAdBanners[] newArray(int size) {
            return new NetworkAdBanners[size];
        }
    };

    public NetworkAdBanners(Parcel parcel) {
        this.imageUrl = parcel.readString();
        this.title = parcel.readString();
        this.click_to_action = parcel.readString();
        this.click_url = parcel.readString();
    }
}
