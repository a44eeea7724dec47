/*
 * Wraps a Google Mobile Ads banner given by a height and an ad unit id. When a Context is passed,
 * it also builds an AdView sized to the screen width and starts loading it. The view becomes
 * visible through adView only after the ad loads. Parcelling carries only size and unit_id, so a
 * rebuilt copy never has a view.
 */
package in.prirevo.android.models.Ads;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import in.prirevo.android.utilities.Constants;

public class GoogleAd implements Parcelable {



    public static final String GOOGLE_AD_SIZE_SMALL = "small";
    public static final String GOOGLE_AD_SIZE_MEDIUM = "medium";

    /**
     * Used as the AdSize height, in dp, by the Context constructor.
     */
    public int size;
    public String unit_id;
    /**
     * Stays null until onAdLoaded fires, and stays null if the load fails or no Context was given.
     */
    public AdView adView = null;

    /**
     * Builds no view, so getAdView() returns null for objects made here.
     */
    public GoogleAd(int size, String unit_id) {
        this.size = size;
        this.unit_id = unit_id;
    }

    public AdView getAdView() {
        return adView;
    }

    public int getSize() {
        return size;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes size then unit_id, the same order GoogleAd(Parcel) reads them; adView is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size);
        dest.writeString(unit_id);

    }

    public GoogleAd(int size, String unit_id, Context context)
    {
        this.size=size;
        this.unit_id = unit_id;
        if (context!=null) {
            final AdView view = new AdView(context);
            view.setAdUnitId(this.unit_id);

            // The screen width in pixels is cached in shared state by the first call; later calls
            // reuse it without reading the display again.
            if (Constants.widthpx == 0) {

                Constants.widthpx = context.getResources().getDisplayMetrics().widthPixels;

            }


            // Converts pixels to dp and subtracts 16, e.g. 1080 px at density 3.0 gives 360 − 16 =
            // 344 dp wide.
            int widthRatio = (int)((float)Constants.widthpx / Resources.getSystem().getDisplayMetrics().density) - 16;


            view.setAdSize(new AdSize(widthRatio, size));


            AdRequest adRequest = new AdRequest.Builder().build();
            view.loadAd(adRequest);
            // adView is assigned only in this callback, so callers must not expect it right after
            // the constructor returns.
            view.setAdListener(new AdListener(){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView=view;
                }
            });
        }

    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public GoogleAd createFromParcel(Parcel source) {
            return new GoogleAd(source);
        }

        @Override
        public GoogleAd[] newArray(int size) {
            return new GoogleAd[size];
        }
    };

    /**
     * Reads in the order writeToParcel wrote: size, then unit_id.
     */
    public GoogleAd(Parcel parcel) {

        this.size = parcel.readInt();
        this.unit_id = parcel.readString();


    }
}
