/*
 * Connects an ExploreFragment to its inflated layout. The constructor finds a progress bar, a tag
 * list and an auto-scrolling pager by id and stores them in the fragment's fields. It then wires
 * two image views to the fragment's search and microphone handlers. unbind reverses each step and
 * may run only once, because it clears the target and throws on a second call.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  /**
   * Kept so unbind can detach the search click listener; view7f0a0290 does the same for the
   * microphone icon.
   */
  private View view7f0a029e;

  private View view7f0a0290;

  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerTags = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'recyclerTags'", RecyclerView.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whatsapp_group,
        "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_search, "method 'searchTapped'");
    view7f0a029e = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so searchTapped
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_mic, "method 'micIconTapped'");
    view7f0a0290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.micIconTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    // Clearing target before nulling the fields is what makes a second unbind call hit this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerTags = null;
    target.viewpagerWhatsAppGroup = null;

    view7f0a029e.setOnClickListener(null);
    view7f0a029e = null;
    view7f0a0290.setOnClickListener(null);
    view7f0a0290 = null;
  }
}
