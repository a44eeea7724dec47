/*
 * Binds the fragment's root RelativeLayout (id bg) to relativeRoot when constructed, and sets it
 * back to null on unbind. A second unbind throws IllegalStateException because the first one
 * cleared the target.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class AddVideoRecipeIngredients_ViewBinding implements Unbinder {
  private AddVideoRecipeIngredients target;

  public AddVideoRecipeIngredients_ViewBinding(AddVideoRecipeIngredients target, View source) {
    this.target = target;

    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.bg, "field 'relativeRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddVideoRecipeIngredients target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeRoot = null;
  }
}
