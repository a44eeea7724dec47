/*
 * Fills in the view fields of a PopularAdapter row holder and makes a tap on the row root call its
 * itemTapped. The root view found for the click is stored in view7f0a0300, the only handle unbind
 * has for removing the listener. unbind then clears the image and title fields and nulls target so
 * it cannot run twice.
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
import in.prirevo.android.adapters.home.recipe.PopularAdapter.MyViewHolder;

public class PopularAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  private View view7f0a0300;

  @UiThread
  public PopularAdapter$MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the layout lacks the id or
    // the view has the wrong type.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;

    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
