/*
 * ButterKnife binding for the 300x250 ad row holder. The constructor looks up the required ad view
 * in the row and stores it on the holder, and unbind clears it again. Calling unbind a second time
 * throws IllegalStateException.
 */
package in.prirevo.android.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class HomeFeedAdapter$AdView300X250Holder_ViewBinding implements Unbinder {
  private HomeFeedAdapter.AdView300X250Holder target;

  public HomeFeedAdapter$AdView300X250Holder_ViewBinding(HomeFeedAdapter.AdView300X250Holder target,
      View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_banner_300_250, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    HomeFeedAdapter.AdView300X250Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
