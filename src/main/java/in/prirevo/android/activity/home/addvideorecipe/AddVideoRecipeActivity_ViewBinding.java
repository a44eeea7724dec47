/*
 * Connects an AddVideoRecipeActivity to its layout. The constructor looks up the root LinearLayout
 * and assigns it to the activity, then routes clicks on the back and done views to backTapped and
 * doneTapped through debouncing listeners. unbind undoes all of this and can run only once.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class AddVideoRecipeActivity_ViewBinding implements Unbinder {
  private AddVideoRecipeActivity target;

  private View viewImageBack;

  private View viewTextDone;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public AddVideoRecipeActivity_ViewBinding(AddVideoRecipeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddVideoRecipeActivity_ViewBinding(final AddVideoRecipeActivity target, View source) {
    this.target = target;

    View view;
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linearRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    // The view is kept in a field only so unbind can detach its listener later.
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_done, "method 'doneTapped'");
    viewTextDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneTapped();
      }
    });
  }

  @Override
  public void unbind() {
    AddVideoRecipeActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearRoot = null;

    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextDone.setOnClickListener(null);
    viewTextDone = null;
  }
}
