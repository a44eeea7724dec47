/*
 * Binds the item_ad_300_250 layout, a LinearLayout root with one required Google Mobile Ads
 * AdView, found by ad_banner_300_250. Both inflate paths end in bind, which throws if that view is
 * absent, so adBanner300250 is set in every returned binding.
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

public final class ItemAd300250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBanner300250;

  private ItemAd300250Binding(@NonNull LinearLayout rootView, @NonNull AdView adBanner300250) {
    this.rootView = rootView;
    this.adBanner300250 = adBanner300250;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAd300250Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAd300250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_300_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAd300250Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean ad_banner_300_250 is missing, and id still holds
    // it.
    missingId: {
      id = R.id.ad_banner_300_250;
      AdView adBanner300250 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner300250 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAd300250Binding((LinearLayout) rootView, adBanner300250);
    }
    // The failing id becomes "package:id/name" text in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
