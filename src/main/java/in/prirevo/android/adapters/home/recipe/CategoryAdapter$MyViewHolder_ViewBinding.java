/*
 * Connects a CategoryAdapter row holder to its layout. The constructor looks up the image and
 * title views in the row and stores them in the holder's public fields, and unbind later clears
 * them.
 */
package in.prirevo.android.adapters.home.recipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.recipe.CategoryAdapter.MyViewHolder;

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  @UiThread
  public CategoryAdapter$MyViewHolder_ViewBinding(MyViewHolder target, View source) {
    this.target = target;

    target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // Target is nulled on the first unbind, so a second call ends up here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;
  }
}
