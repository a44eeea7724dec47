/*
 * Binds AddRecipeSteps' title and done TextViews from the inflated view and sends taps on the back
 * image to backTapped through a debouncing listener. unbind clears those fields and the listener
 * and may only run once.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddRecipeSteps_ViewBinding implements Unbinder {
  private AddRecipeSteps target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public AddRecipeSteps_ViewBinding(AddRecipeSteps target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.stepsDone = Utils.findRequiredViewAsType(source, R.id.text_done, "field 'stepsDone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecipeSteps target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.stepsDone = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
