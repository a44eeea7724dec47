/*
 * Holds the Context given at construction and does nothing else with it.
 */
package in.prirevo.android.Ads;

import android.content.Context;

public class InmobiNativeAd {
   private Context context;
    public InmobiNativeAd(Context context){
        this.context = context;
    }
}
