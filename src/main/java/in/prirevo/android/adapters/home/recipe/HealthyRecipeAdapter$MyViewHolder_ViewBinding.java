/*
 * Supplies the view lookups and click wiring for a HealthyRecipeAdapter row holder. The
 * constructor assigns the holder's required image and title views. It also makes a click on the
 * row root call itemTapped through a debouncing listener. The root view is kept in view7f0a0300 so
 * that unbind, which may be called once, can remove the listener and clear every reference.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.recipe.HealthyRecipeAdapter.MyViewHolder;

public class HealthyRecipeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  private View view7f0a0300;

  @UiThread
  public HealthyRecipeAdapter$MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_root, "method 'itemTapped'");
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.itemTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // A null target here means unbind already ran, and the exception stops the references from
    // being released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
