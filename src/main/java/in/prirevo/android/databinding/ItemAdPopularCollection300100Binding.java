/*
 * Wraps the item_ad_popular_collection_300_100 layout, a LinearLayout root that holds one AdView,
 * and gives typed access to both. Both inflate overloads end in bind, which checks that the banner
 * exists before the private constructor runs, so an instance never holds a null view.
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

public final class ItemAdPopularCollection300100Binding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This reference is set once at construction, and bind only builds an instance after it finds
   * this view.
   */
  @NonNull
  public final AdView adBanner1;

  private ItemAdPopularCollection300100Binding(@NonNull LinearLayout rootView,
      @NonNull AdView adBanner1) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdPopularCollection300100Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and false, so the root gets no parent
    // layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdPopularCollection300100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the parent only supplies layout parameters, and
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_popular_collection_300_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdPopularCollection300100Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.ad_banner_1;
      AdView adBanner1 = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and a root of any other type fails
      // with ClassCastException.
      return new ItemAdPopularCollection300100Binding((LinearLayout) rootView, adBanner1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
