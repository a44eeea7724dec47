/*
 * Binds a DrinkAdapter row holder to its views and sends taps on the row root to the holder's
 * itemTapped. The constructor fills the holder's image and title fields and attaches a click
 * listener. It keeps the clicked view in view7f0a0300 so that unbind can detach that listener.
 * Unbind also clears the holder's fields and may run only once.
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
import in.prirevo.android.adapters.home.recipe.DrinkAdapter.MyViewHolder;

public class DrinkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  private View view7f0a0300;

  @UiThread
  public DrinkAdapter$MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_root, "method 'itemTapped'");
    view7f0a0300 = view;
    // The debouncing listener collapses taps that arrive together into a single itemTapped call.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
