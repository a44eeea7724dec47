/*
 * Hooks a PartyAdapter row holder up to the image view, the title view and the row root of its
 * layout. Each required view is found in the source view and assigned to the holder. The root gets
 * a debouncing click listener that calls itemTapped. unbind undoes all of this in one pass and
 * refuses a second call because target is already null.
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
import in.prirevo.android.adapters.home.recipe.PartyAdapter.MyViewHolder;

public class PartyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  private View view7f0a0300;

  @UiThread
  public PartyAdapter$MyViewHolder_ViewBinding(final MyViewHolder target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;

    // The listener captured the holder, so detaching it lets the holder be released along with the
    // row.
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
  }
}
