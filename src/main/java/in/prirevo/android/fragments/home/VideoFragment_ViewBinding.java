/*
 * Wires VideoFragment's four annotated view fields to views found by id in the inflated layout.
 * Each lookup fails if the view is missing or has the wrong type. unbind sets the same fields to
 * null and drops the target, so a second call throws IllegalStateException.
 */
package in.prirevo.android.fragments.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * All four views are required, and an absent id or an unexpected view class makes binding fail
   * immediately.
   */
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.recyclerRecent = Utils.findRequiredViewAsType(source, R.id.recycler_recent, "field 'recyclerRecent'", RecyclerView.class);
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'relativeRoot'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.recyclerRecent = null;
    target.relativeRoot = null;
    target.progressBar = null;
    target.viewpagerWhatsAppGroup = null;
  }
}
