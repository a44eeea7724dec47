/*
 * Binds AddRecipes' relativeRoot field to the relative_root view, searching the window's decor
 * view unless another source view is given. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddRecipes_ViewBinding implements Unbinder {
  private AddRecipes target;

  @UiThread
  public AddRecipes_ViewBinding(AddRecipes target) {
    // Uses the activity window's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecipes_ViewBinding(AddRecipes target, View source) {
    this.target = target;

    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecipes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeRoot = null;
  }
}
