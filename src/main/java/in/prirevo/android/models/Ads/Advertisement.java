/*
 * Holds one ad slot. It has a type string, an optional Float ratio, and optional NetworkAd and
 * GoogleAd payloads. It is Parcelable so it can pass between Android components, and its fields
 * are written and read back in one fixed order: type, ratio, network ad, google ad.
 */
package in.prirevo.android.models.Ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisement implements Parcelable {

    /**
     * Three named ad sources; the type field below is a plain String, not this enum, so nothing
     * ties the two together.
     */
    public enum AdTypes{Google, Inmobi, Network}

    public String type;
    public Float ratio;
    private NetworkAd networkAd;
    private GoogleAd googleAd;

    /**
     * Sets only type; ratio and both ad payloads stay null until their setters run.
     */
    public Advertisement(String type) {
        this.type = type;
    }

    public GoogleAd getGoogleAd() {
        return googleAd;
    }

    public NetworkAd getNetworkAd() {
        return networkAd;
    }

    public Float getRatio() {
        return ratio;
    }

    public String getType() {
        return type;
    }

    public void setGoogleAd(GoogleAd googleAd) {
        this.googleAd = googleAd;
    }

    public void setNetworkAd(NetworkAd networkAd) {
        this.networkAd = networkAd;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // written as a value so a null ratio can be read back in the same order
        dest.writeValue(ratio);
        // writeParcelable records the class name and accepts null, so either ad may be absent.
        // GoogleAd writes only its size and unit id, so its adView is not carried.
        dest.writeParcelable(networkAd,flags);
        dest.writeParcelable(googleAd,flags);

    }

    /**
     * Raw Creator, so createFromParcel returns Object and callers must cast the result.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Advertisement[size];
        }
    };

    public Advertisement(Parcel parcel) {
        type = parcel.readString();
        this.ratio = (Float) parcel.readValue(Float.class.getClassLoader());
        // Uses this class's loader to find the NetworkAd and GoogleAd creators named in the
        // parcel; a null written earlier reads back as null.
        this.networkAd = parcel.readParcelable(getClass().getClassLoader());
        this.googleAd = parcel.readParcelable(getClass().getClassLoader());


    }
}
