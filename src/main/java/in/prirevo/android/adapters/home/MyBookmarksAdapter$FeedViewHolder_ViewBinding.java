/*
 * Binds the image and title fields of a MyBookmarksAdapter.FeedViewHolder and wires three click
 * targets to its methods. The text view and the recipe card both call recipeTapped, and the remove
 * label calls removeTapped. Clicks go through DebouncingOnClickListener, so a rapid double tap
 * triggers the method only once. The clicked views are kept so unbind can detach their listeners,
 * and unbind throws if it is called twice.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class MyBookmarksAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private MyBookmarksAdapter.FeedViewHolder target;

  /**
   * This view is held only so that unbind can remove the listener set on it.
   */
  private View viewTextView;

  private View viewCardRecipeImage;

  private View viewTextRemove;

  public MyBookmarksAdapter$FeedViewHolder_ViewBinding(final MyBookmarksAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image_recipes, "field 'imageRecipe'", ImageView.class);
    target.imageVideoIcon = Utils.findRequiredViewAsType(source, R.id.image_play_icon, "field 'imageVideoIcon'", ImageView.class);
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    // The method name in the description appears in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.text_view, "method 'recipeTapped'");
    viewTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
    // This uses the same handler as the text view, so tapping either the title area or the image
    // opens the recipe.
    view = Utils.findRequiredView(source, R.id.card_recipe_image, "method 'recipeTapped'");
    viewCardRecipeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_remove, "method 'removeTapped'");
    viewTextRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    MyBookmarksAdapter.FeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecipe = null;
    target.imageVideoIcon = null;
    target.textRecipeName = null;

    // The listeners are removed as well as the references nulled, so these views no longer call
    // into the old holder.
    viewTextView.setOnClickListener(null);
    viewTextView = null;
    viewCardRecipeImage.setOnClickListener(null);
    viewCardRecipeImage = null;
    viewTextRemove.setOnClickListener(null);
    viewTextRemove = null;
  }
}
