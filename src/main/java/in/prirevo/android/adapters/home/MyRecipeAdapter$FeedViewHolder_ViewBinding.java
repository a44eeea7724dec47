/*
 * Connects a MyRecipeAdapter.FeedViewHolder to its inflated row. The constructor looks up each
 * required child view by id and stores it in the holder's public fields, then routes taps on the
 * root layout to the holder's recipeTapped. unbind reverses this by nulling the holder's fields
 * and detaching the click listener, and it may be called only once per binding.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class MyRecipeAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null also marks the binding as already
   * cleared.
   */
  private MyRecipeAdapter.FeedViewHolder target;

  /**
   * Kept only so unbind can detach the click listener that the constructor installs.
   */
  private View relativeRootView;

  public MyRecipeAdapter$FeedViewHolder_ViewBinding(final MyRecipeAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // a different type.
    target.imageRecipe = Utils.findRequiredViewAsType(source, R.id.image_recipes, "field 'imageRecipe'", ImageView.class);
    target.imageVideoIcon = Utils.findRequiredViewAsType(source, R.id.image_play_icon, "field 'imageVideoIcon'", ImageView.class);
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    target.textRating = Utils.findRequiredViewAsType(source, R.id.text_rating, "field 'textRating'", TextView.class);
    target.textRatingReviews = Utils.findRequiredViewAsType(source, R.id.text_rating_reviews, "field 'textRatingReviews'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'textViewCount'", TextView.class);
    target.textSaveCount = Utils.findRequiredViewAsType(source, R.id.text_save_count, "field 'textSaveCount'", TextView.class);
    target.textLikesCount = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'textLikesCount'", TextView.class);
    target.textShareCount = Utils.findRequiredViewAsType(source, R.id.text_share_count, "field 'textShareCount'", TextView.class);
    // The description string names the method this view serves and appears in the error if the
    // layout lacks the id.
    view = Utils.findRequiredView(source, R.id.relative_root, "method 'recipeTapped'");
    relativeRootView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not run
    // recipeTapped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recipeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    MyRecipeAdapter.FeedViewHolder target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecipe = null;
    target.imageVideoIcon = null;
    target.textRecipeName = null;
    target.textRating = null;
    target.textRatingReviews = null;
    target.textViewCount = null;
    target.textSaveCount = null;
    target.textLikesCount = null;
    target.textShareCount = null;

    // Removing the listener drops the anonymous class's reference to the holder captured in the
    // constructor.
    relativeRootView.setOnClickListener(null);
    relativeRootView = null;
  }
}
