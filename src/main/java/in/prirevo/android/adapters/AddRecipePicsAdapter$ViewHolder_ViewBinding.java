/*
 * Connects an image row of AddRecipePicsAdapter to its layout. The constructor fills the holder's
 * imageRecipe and progressBar fields from required views of those types and sends debounced clicks
 * on image_remove to removeTapped. unbind may run only once: it nulls those fields and the click
 * listener, and throws IllegalStateException if the bindings were already cleared.
 */
package in.prirevo.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class AddRecipePicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddRecipePicsAdapter.ViewHolder target;

  private View view7f0a029b;

  public AddRecipePicsAdapter$ViewHolder_ViewBinding(final AddRecipePicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image_recipe, "field 'imageRecipe'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.image_remove, "method 'removeTapped'");
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.removeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared afterwards.
    AddRecipePicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecipe = null;
    target.progressBar = null;

    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
  }
}
