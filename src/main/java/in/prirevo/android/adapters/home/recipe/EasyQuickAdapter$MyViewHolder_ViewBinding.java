/*
 * Attaches an EasyQuickAdapter row holder to its layout and wires taps on the row root to
 * itemTapped. Construction looks up the required image and title views and fails with a message
 * naming the field when one is absent. It then installs a click listener and keeps its view in
 * view7f0a0300 so the listener can be removed.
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
import in.prirevo.android.adapters.home.recipe.EasyQuickAdapter.MyViewHolder;

public class EasyQuickAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  private View view7f0a0300;

  @UiThread
  public EasyQuickAdapter$MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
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

  /**
   * Clears the holder's view fields and detaches the click listener. Because target is nulled
   * first, a second call throws IllegalStateException.
   */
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
