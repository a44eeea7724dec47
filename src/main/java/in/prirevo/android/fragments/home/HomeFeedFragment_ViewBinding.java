/*
 * Copies three views of the inflated layout into HomeFeedFragment's fields, and nulls them again
 * on unbind, which may run only once.
 */
package in.prirevo.android.fragments.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

/**
 * Populates HomeFeedFragment's view fields from the inflated layout.
 */
public class HomeFeedFragment_ViewBinding implements Unbinder {
  private HomeFeedFragment target;

  public HomeFeedFragment_ViewBinding(HomeFeedFragment target, View source) {
    // Kept so unbind can reach the fragment; setting it to null there marks this binding as
    // cleared.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed views be garbage collected.
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.viewpagerWhatsAppGroup = null;
  }
}
