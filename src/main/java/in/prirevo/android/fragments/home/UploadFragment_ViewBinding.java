/*
 * Wires an UploadFragment to its inflated layout. The constructor looks up four required views,
 * stores one of them in the fragment's linearVideoRecipe field, and gives each a debounced click
 * listener that calls the matching tap handler on the fragment. unbind reverses this: it clears
 * the stored field and every listener. It may run only once after construction, because a second
 * call throws.
 */
package in.prirevo.android.fragments.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class UploadFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UploadFragment target;

  /**
   * Kept only so unbind can remove this view's listener later; the three fields below serve the
   * same role for the other views.
   */
  private View view7f0a02e9;

  private View view7f0a02e7;

  private View view7f0a0306;

  private View view7f0a02f1;

  public UploadFragment_ViewBinding(final UploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.linear_add_video_recipe, "field 'linearVideoRecipe' and method 'addVideoRecipeTapped'");
    target.linearVideoRecipe = Utils.castView(view, R.id.linear_add_video_recipe, "field 'linearVideoRecipe'", LinearLayout.class);
    view7f0a02e9 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoRecipeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_recipe, "method 'addRecipeTapped'");
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRecipeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_status, "method 'statusTapped'");
    view7f0a0306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_drafts, "method 'viewDraftTapped'");
    view7f0a02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDraftTapped();
      }
    });
  }

  @Override
  public void unbind() {
    UploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later unbind hits the null check above.
    this.target = null;

    target.linearVideoRecipe = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer hold the fragment.
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
  }
}
