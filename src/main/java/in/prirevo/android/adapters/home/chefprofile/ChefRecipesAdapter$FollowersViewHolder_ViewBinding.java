/*
 * Connects a ChefRecipesAdapter.FollowersViewHolder to its inflated row. It assigns the image,
 * name, view-count and like-count views, and routes clicks on the root layout to recipeTapped.
 * unbind clears all of it and may run once.
 */
package in.prirevo.android.adapters.home.chefprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class ChefRecipesAdapter$FollowersViewHolder_ViewBinding implements Unbinder {
  private ChefRecipesAdapter.FollowersViewHolder target;

  /**
   * Holds the clickable root independently of the holder, so the listener can be removed even
   * after target's fields are cleared.
   */
  private View relativeRootView;

  public ChefRecipesAdapter$FollowersViewHolder_ViewBinding(
      final ChefRecipesAdapter.FollowersViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the row lacks this id or it is not an ImageView, so a mismatch
    // between layout and holder surfaces immediately.
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image_recipes, "field 'imageRecipe'", ImageView.class);
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    // The root is fetched once and reused, both cast into relativeRoot and given the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.relative_root, "field 'relativeRoot' and method 'recipeTapped'");
    target.relativeRoot = Utils.castView(view, R.id.relative_root, "field 'relativeRoot'", RelativeLayout.class);
    relativeRootView = view;
    // Debounced, so a quick second tap before the first is processed is ignored and the detail
    // screen opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
    target.textViews = Utils.findRequiredViewAsType(source, R.id.text_views, "field 'textViews'", TextView.class);
    target.textLikes = Utils.findRequiredViewAsType(source, R.id.text_likes, "field 'textLikes'", TextView.class);
  }

  @Override
  public void unbind() {
    ChefRecipesAdapter.FollowersViewHolder target = this.target;
    // Calling unbind after the bindings are already cleared is treated as an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecipe = null;
    target.textRecipeName = null;
    target.relativeRoot = null;
    target.textViews = null;
    target.textLikes = null;

    // Detaching the listener drops its hold on target, which nulling this.target does not.
    relativeRootView.setOnClickListener(null);
    relativeRootView = null;
  }
}
