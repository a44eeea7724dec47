/*
 * Butter Knife binding for a recipe tile holder: the constructor fills the image and title fields
 * and puts a click listener on the root row that calls itemTapped. Unbind clears the fields and
 * removes that listener.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class PopularRecipesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PopularRecipesAdapter.MyViewHolder target;

  private View linearRoot;

  public PopularRecipesAdapter$MyViewHolder_ViewBinding(final PopularRecipesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageCollection = Utils.findRequiredViewAsType(source, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_collection_name, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_root, "method 'itemTapped'");
    linearRoot = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // itemTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTapped();
      }
    });
  }

  @Override
  public void unbind() {
    PopularRecipesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCollection = null;
    target.textTitle = null;

    // The root view is kept in a field only so its listener can be removed here.
    linearRoot.setOnClickListener(null);
    linearRoot = null;
  }
}
