/*
 * Binds the home feed header holder to its layout for ButterKnife. The constructor resolves ten
 * required views by id into the holder's public fields, and unbind nulls the same fields so the
 * holder stops referencing those views. The holder's ButterKnife.bind(this, itemView) call is what
 * reaches this class. unbind may run only once: target is cleared first, so a second call finds it
 * null and throws.
 */
package in.prirevo.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class HomeFeedAdapter$BannerAndCollectionHolder_ViewBinding implements Unbinder {
  private HomeFeedAdapter.BannerAndCollectionHolder target;

  public HomeFeedAdapter$BannerAndCollectionHolder_ViewBinding(
      HomeFeedAdapter.BannerAndCollectionHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change shows up when the holder is created rather than as a later
    // null.
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpager_banner, "field 'viewPagerBanner'", AutoScrollViewPager.class);
    target.linearSliderDots = Utils.findRequiredViewAsType(source, R.id.linear_slider_dots, "field 'linearSliderDots'", LinearLayout.class);
    target.adBannerTop = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBannerTop'", AdView.class);
    target.relativeBanner = Utils.findRequiredViewAsType(source, R.id.relative_banner, "field 'relativeBanner'", RelativeLayout.class);
    target.relativePopular = Utils.findRequiredViewAsType(source, R.id.relative_popular, "field 'relativePopular'", RelativeLayout.class);
    target.progressPopular = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressPopular'", ProgressBar.class);
    target.recyclerPopular = Utils.findRequiredViewAsType(source, R.id.recycler_popular_collections, "field 'recyclerPopular'", RecyclerView.class);
    target.relativeAddlayout = Utils.findRequiredViewAsType(source, R.id.relative_add_layout, "field 'relativeAddlayout'", RelativeLayout.class);
    target.recyclerAdds = Utils.findRequiredViewAsType(source, R.id.recycler_add_home, "field 'recyclerAdds'", RecyclerView.class);
    target.progressbarAdd = Utils.findRequiredViewAsType(source, R.id.progress_bar_add, "field 'progressbarAdd'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFeedAdapter.BannerAndCollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's view references after unbinding.
    target.viewPagerBanner = null;
    target.linearSliderDots = null;
    target.adBannerTop = null;
    target.relativeBanner = null;
    target.relativePopular = null;
    target.progressPopular = null;
    target.recyclerPopular = null;
    target.relativeAddlayout = null;
    target.recyclerAdds = null;
    target.progressbarAdd = null;
  }
}
