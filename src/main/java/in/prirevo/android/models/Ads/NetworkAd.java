/*
 * Describes an ad served by the app's own network: id, title, description, icon URL, landing url
 * and a list of NetworkAdBanners. It also tracks whether its impression was recorded. It can be
 * built from values, from a JSON response, or from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, and the banner list is carried with
 * NetworkAdBanners.CREATOR.
 */
package in.prirevo.android.models.Ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkAd implements Parcelable{

    private int id;

    private String title;

    private String description;
    private String iconUrl;
    /**
     * The initializer matters only for the Parcel constructor, whose readTypedList fills this list
     * in place; the other constructors replace it.
     */
    private ArrayList<NetworkAdBanners> networkAdBannersArrayList = new ArrayList<>();
    /**
     * false until setImpressionRecorded(true); the flag survives a Parcel round trip.
     */
    private boolean impressionRecorded;
    /**
     * Only the JSON constructor sets url; the value constructor leaves it null.
     */
    private String url;

    public NetworkAd(int id,String title, String description, String iconUrl, ArrayList<NetworkAdBanners> networkAdBannersArrayList) {
        this.id=id;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        // Stores the caller's list itself, which may be null, rather than a copy.
        this.networkAdBannersArrayList = networkAdBannersArrayList;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list, so changes made by the caller alter this ad.
     */
    public ArrayList<NetworkAdBanners> getNetworkAdBannersArrayList() {
        return networkAdBannersArrayList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isImpressionRecorded() {
        return impressionRecorded;
    }

    public void setImpressionRecorded(boolean impressionRecorded) {
        this.impressionRecorded = impressionRecorded;
    }

    /**
     * Order: id, title, description, iconUrl, banners, impressionRecorded, url; the Parcel
     * constructor reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(iconUrl);
        dest.writeTypedList(networkAdBannersArrayList);
        // The boolean is boxed to Boolean here, so readValue returns a non-null Boolean that can
        // be cast and unboxed.
        dest.writeValue(impressionRecorded);

        dest.writeString(url);

    }

    /**
     * Expects an object with a "data" member holding id, title, description, icon_url, url and a
     * banners array. Any missing key or wrong type throws JSONException, so no half-built ad is
     * returned.
     */
    public NetworkAd(JSONObject jsonObject) throws JSONException {
        JSONObject data = jsonObject.getJSONObject("data");
        ArrayList<NetworkAdBanners> localNetworkAdBanners = new ArrayList<>();
        JSONArray banners = data.getJSONArray("banners");
        // Banners are parsed into a local list before any field is set. For example, two banner
        // objects give a list of two in array order, and an empty array gives an empty list.
        for (int i = 0 ; i<banners.length() ; i++){
            JSONObject eachJSONObject = banners.getJSONObject(i);
            NetworkAdBanners networkAdBanner = new NetworkAdBanners(eachJSONObject.getString("banner_image_url")
                    ,eachJSONObject.getString("title"), eachJSONObject.getString("click_to_action"), eachJSONObject.getString("click_url"));
            localNetworkAdBanners.add(networkAdBanner);
        }
        networkAdBannersArrayList = new ArrayList<>();
        id =data.getInt("id");
        networkAdBannersArrayList.addAll(localNetworkAdBanners);
        title  =data.getString("title");
        description  =data.getString("description");
        iconUrl  =data.getString("icon_url");
        url  =data.getString("url");
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public NetworkAd createFromParcel(Parcel source) {
            return new NetworkAd(source);
        }

        @Override
        public NetworkAd[] newArray(int size) {
            return new NetworkAd[size];
        }
    };

    public NetworkAd(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.iconUrl = parcel.readString();
        // Fills the list created by the field initializer, using NetworkAdBanners.CREATOR for each
        // item.
        parcel.readTypedList(networkAdBannersArrayList, NetworkAdBanners.CREATOR);
        // A null loader is enough here because the stored value is a Boolean.
        this.impressionRecorded = (Boolean) parcel.readValue(null);
        this.url = parcel.readString();
    }

}
