/*
 * Attaches the ad holder's banner field to the ad_banner_1 view inside the row, and clears that
 * field again on unbind.
 */
package in.prirevo.android.adapters.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;

public class PopularCollectionDetailAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private PopularCollectionDetailAdapter.AdViewHolder target;

  public PopularCollectionDetailAdapter$AdViewHolder_ViewBinding(
      PopularCollectionDetailAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adBanner1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
  }

  @Override
  public void unbind() {
    PopularCollectionDetailAdapter.AdViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBanner1 = null;
  }
}
