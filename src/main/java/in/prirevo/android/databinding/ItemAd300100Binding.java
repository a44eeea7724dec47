/*
 * Binds the item_ad_300_100 layout, a LinearLayout root with one required Google Mobile Ads AdView
 * found by ad_banner_1. bind throws if that view is missing, so adBanner1 is non-null in each
 * built instance.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;

public final class ItemAd300100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.ad_banner_1 is also bound in ItemAd375200Binding, but as an ImageView there. Each
   * binding's field type follows its own layout.
   */
  @NonNull
  public final AdView adBanner1;

  private ItemAd300100Binding(@NonNull LinearLayout rootView, @NonNull AdView adBanner1) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAd300100Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAd300100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added on the next lines instead, so attachToParent = true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ad_300_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAd300100Binding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a break always reports R.id.ad_banner_1.
    missingId: {
      id = R.id.ad_banner_1;
      AdView adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAd300100Binding((LinearLayout) rootView, adBanner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
