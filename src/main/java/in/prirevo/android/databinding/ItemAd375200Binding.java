/*
 * Binds the item_ad_375_200 layout, a LinearLayout root with one required ImageView found by
 * ad_banner_1. bind throws if it is absent, so every built binding holds it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ItemAd375200Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, unlike the AdView that ItemAd300100Binding binds under the same id.
   */
  @NonNull
  public final ImageView adBanner1;

  private ItemAd375200Binding(@NonNull LinearLayout rootView, @NonNull ImageView adBanner1) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAd375200Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAd375200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added on the next lines rather than by inflate, so attachToParent = true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ad_375_200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAd375200Binding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so a break always leaves id = R.id.ad_banner_1 for the message.
    missingId: {
      id = R.id.ad_banner_1;
      ImageView adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAd375200Binding((LinearLayout) rootView, adBanner1);
    }
    // getResourceName gives the readable id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
