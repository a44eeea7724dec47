/*
 * Holds typed references to the item_view_pager_banner layout: a RelativeLayout root holding a
 * LinearLayout and a ViewPager. inflate creates the tree and hands it to bind. bind checks both
 * ids in turn and either returns the finished binding or throws a NullPointerException naming the
 * missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.R;

public final class ItemViewPagerBannerBinding {
  /**
   * Kept private and exposed through getRoot as a View and getRootView as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearSliderDots;

  @NonNull
  public final ViewPager viewpagerBanner;

  private ItemViewPagerBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSliderDots, @NonNull ViewPager viewpagerBanner) {
    this.rootView = rootView;
    this.linearSliderDots = linearSliderDots;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root
    // while leaving attachment to the caller's flag. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_view_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_slider_dots;
      LinearLayout linearSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearSliderDots == null) {
        break missingId;
      }
      id = R.id.viewpager_banner;
      // ViewPager comes from androidx, so the layout must declare that class for this id.
      ViewPager viewpagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }
      // Both children are known to be non-null here; only the cast can still fail, if the root is
      // not a RelativeLayout.
      return new ItemViewPagerBannerBinding((RelativeLayout) rootView, linearSliderDots,
          viewpagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
