/*
 * Binds a PopularCollectionAdapter.MyViewHolder to its row by looking up the collection image, the
 * category name and the root layout by id. unbind nulls those fields and throws if it is called a
 * second time.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class PopularCollectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PopularCollectionAdapter.MyViewHolder target;

  public PopularCollectionAdapter$MyViewHolder_ViewBinding(
      PopularCollectionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imagePopularCollection = Utils.findRequiredViewAsType(source, R.id.image_popular_collection, "field 'imagePopularCollection'", ImageView.class);
    target.textCategoryName = Utils.findRequiredViewAsType(source, R.id.text_category_name, "field 'textCategoryName'", TextView.class);
    // The root is typed as LinearLayout, so the lookup fails if the view at linear_root is some
    // other type.
    target.linear_Root = Utils.findRequiredViewAsType(source, R.id.linear_root, "field 'linear_Root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopularCollectionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.imagePopularCollection = null;
    target.textCategoryName = null;
    target.linear_Root = null;
  }
}
