/*
 * Butter Knife binding for the ad row holder: the constructor finds the banner view in the
 * inflated row and stores it on the holder, and unbind releases that reference.
 */
package in.prirevo.android.adapters.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;

public class PopularCollectionListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private PopularCollectionListAdapter.AdViewHolder target;

  public PopularCollectionListAdapter$AdViewHolder_ViewBinding(
      PopularCollectionListAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adBanner1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
  }

  @Override
  public void unbind() {
    PopularCollectionListAdapter.AdViewHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBanner1 = null;
  }
}
