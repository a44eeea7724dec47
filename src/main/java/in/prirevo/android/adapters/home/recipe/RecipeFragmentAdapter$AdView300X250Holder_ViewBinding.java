/*
 * Binds the single ad view of the 300x250 ad row holder from its inflated item layout, and clears
 * it again on unbind. The constructor fills the holder's adView field by resource id; unbind nulls
 * that field and can run only once per binding.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class RecipeFragmentAdapter$AdView300X250Holder_ViewBinding implements Unbinder {
  private RecipeFragmentAdapter.AdView300X250Holder target;

  /**
   * @param target ViewHolder whose fields are bound.
   * @param source View that underlies the ViewHolder.
   */
  public RecipeFragmentAdapter$AdView300X250Holder_ViewBinding(
      RecipeFragmentAdapter.AdView300X250Holder target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_banner_300_250, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    RecipeFragmentAdapter.AdView300X250Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance releases its
    // holder exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
