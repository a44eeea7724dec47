/*
 * Gives typed access to the item_ad_whats_cooking_300_100 layout, which is a LinearLayout root
 * with a single AdView inside it. Inflation and binding meet in bind, which calls the private
 * constructor only after the banner lookup succeeds.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAdWhatsCooking300100Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBanner1;

  private ItemAdWhatsCooking300100Binding(@NonNull LinearLayout rootView,
      @NonNull AdView adBanner1) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdWhatsCooking300100Binding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflating with a null parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdWhatsCooking300100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent is, so that attachment happens only through the
    // addView call below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_ad_whats_cooking_300_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdWhatsCooking300100Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ad_banner_1;
      AdView adBanner1 = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      return new ItemAdWhatsCooking300100Binding((LinearLayout) rootView, adBanner1);
    }
    // The id still holds ad_banner_1, the only view that is checked, so the message names it by
    // resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
