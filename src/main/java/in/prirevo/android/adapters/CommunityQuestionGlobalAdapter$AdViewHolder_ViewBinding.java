/*
 * Generated ButterKnife binding for CommunityQuestionGlobalAdapter.AdViewHolder: the constructor
 * finds the AdView with id ad_banner_1 in the row and throws if it is missing or of another type,
 * and unbind nulls that field.
 */
package in.prirevo.android.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class CommunityQuestionGlobalAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private CommunityQuestionGlobalAdapter.AdViewHolder target;

  public CommunityQuestionGlobalAdapter$AdViewHolder_ViewBinding(
      CommunityQuestionGlobalAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adBanner1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
  }

  @Override
  public void unbind() {
    CommunityQuestionGlobalAdapter.AdViewHolder target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adBanner1 = null;
  }
}
