/*
 * Creates a Google banner ad that spans the screen width less a margin and requests it at once.
 * The ad goes into the given container only after it loads. Any exception during setup is printed,
 * and no ad appears.
 */
package in.prirevo.android.Ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.utilities.Constants;

public class GoogleNativeAd {

    private AdView nativeExpressAdView;
    public GoogleNativeAd(Context context, FrameLayout layout, GoogleAd googleAd){
        try {
            // The screen width in pixels is cached in a shared static field, so only the first ad
            // reads it from the display.
            if(Constants.widthpx ==0)
                Constants.widthpx= context.getResources().getDisplayMetrics().widthPixels;

            // Pixels become dp, less 16: 1080 px at density 3 gives 360 − 16 = 344 dp.
            int width = (int)(Constants.widthpx /(Resources.getSystem().getDisplayMetrics().density)) -4*4;
            nativeExpressAdView = new AdView(context);
            nativeExpressAdView.setAdUnitId(googleAd.getUnit_id());
            nativeExpressAdView.setAdSize(new AdSize(width,googleAd.getSize()));
            nativeExpressAdView.loadAd(new AdRequest.Builder().build());
            nativeExpressAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    layout.removeAllViews();
                    layout.setVisibility(View.VISIBLE);
                    layout.addView(nativeExpressAdView);
                    googleAd.setAdView(nativeExpressAdView);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
