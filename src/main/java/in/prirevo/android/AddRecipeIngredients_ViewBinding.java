/*
 * Fills an AddRecipeIngredients fragment's textTitle and relativeRoot from a source view and nulls
 * them on unbind. A second unbind throws IllegalStateException, because target is cleared first.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AddRecipeIngredients_ViewBinding implements Unbinder {
  private AddRecipeIngredients target;

  public AddRecipeIngredients_ViewBinding(AddRecipeIngredients target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the layout lacks the id.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, "field 'textTitle'", TextView.class);
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddRecipeIngredients target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.relativeRoot = null;
  }
}
