/*
 * Connects RecipeFragment's four view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind.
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

public class RecipeFragment_ViewBinding implements Unbinder {
  private RecipeFragment target;

  public RecipeFragment_ViewBinding(RecipeFragment target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing from the layout or the view has another type.
    target.recyclerRecent = Utils.findRequiredViewAsType(source, R.id.recycler_recent, "field 'recyclerRecent'", RecyclerView.class);
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'relativeRoot'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecipeFragment target = this.target;
    // unbind can run once per binding; a second call throws because the target reference is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRecent = null;
    target.relativeRoot = null;
    target.progressBar = null;
    target.viewpagerWhatsAppGroup = null;
  }
}
