package in.prirevo.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import viewbinding.ViewFinder;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class HomeFeedAdapter$BannerAndCollectionHolder_ViewBinding implements Unbinder {
  private HomeFeedAdapter.BannerAndCollectionHolder target;

  public HomeFeedAdapter$BannerAndCollectionHolder_ViewBinding(
      HomeFeedAdapter.BannerAndCollectionHolder target, View source) {
    this.target = target;

    // Each id and type here must match the @BindView annotation on that field. The quoted text
    // names the field for the lookup.
    target.viewPagerBanner = ViewFinder.findRequiredViewAsType(source, R.id.viewpager_banner, "field 'viewPagerBanner'", AutoScrollViewPager.class);
    target.linearSliderDots = ViewFinder.findRequiredViewAsType(source, R.id.linear_slider_dots, "field 'linearSliderDots'", LinearLayout.class);
    target.adBannerTop = ViewFinder.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBannerTop'", AdView.class);
    target.relativeBanner = ViewFinder.findRequiredViewAsType(source, R.id.relative_banner, "field 'relativeBanner'", RelativeLayout.class);
    target.relativePopular = ViewFinder.findRequiredViewAsType(source, R.id.relative_popular, "field 'relativePopular'", RelativeLayout.class);
    target.progressPopular = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressPopular'", ProgressBar.class);
    target.recyclerPopular = ViewFinder.findRequiredViewAsType(source, R.id.recycler_popular_collections, "field 'recyclerPopular'", RecyclerView.class);
    target.relativeAddlayout = ViewFinder.findRequiredViewAsType(source, R.id.relative_add_layout, "field 'relativeAddlayout'", RelativeLayout.class);
    target.recyclerAdds = ViewFinder.findRequiredViewAsType(source, R.id.recycler_add_home, "field 'recyclerAdds'", RecyclerView.class);
    target.progressbarAdd = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar_add, "field 'progressbarAdd'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeFeedAdapter.BannerAndCollectionHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to these views.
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
