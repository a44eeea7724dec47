package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i2.b_2;
import i2.c_2;

import in.prirevo.android.R;

public class MyRecipeAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private MyRecipeAdapter.FeedViewHolder target;

  private View relativeRootView;

  public MyRecipeAdapter$FeedViewHolder_ViewBinding(final MyRecipeAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageRecipe = c_2.c(source, R.id.image_recipes, "field 'imageRecipe'", ImageView.class);
    target.imageVideoIcon = c_2.c(source, R.id.image_play_icon, "field 'imageVideoIcon'", ImageView.class);
    target.textRecipeName = c_2.c(source, R.id.text_recipe_name, "field 'textRecipeName'", TextView.class);
    target.textRating = c_2.c(source, R.id.text_rating, "field 'textRating'", TextView.class);
    target.textRatingReviews = c_2.c(source, R.id.text_rating_reviews, "field 'textRatingReviews'", TextView.class);
    target.textViewCount = c_2.c(source, R.id.text_view_count, "field 'textViewCount'", TextView.class);
    target.textSaveCount = c_2.c(source, R.id.text_save_count, "field 'textSaveCount'", TextView.class);
    target.textLikesCount = c_2.c(source, R.id.text_like_count, "field 'textLikesCount'", TextView.class);
    target.textShareCount = c_2.c(source, R.id.text_share_count, "field 'textShareCount'", TextView.class);
    view = c_2.b(source, R.id.relative_root, "method 'recipeTapped'");
    relativeRootView = view;
    // The listener uses the constructor's final target, not the field, so it keeps working until
    // unbind removes it.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.recipeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    MyRecipeAdapter.FeedViewHolder target = this.target;
    // Unbinding is allowed only once. A second call throws because target has already been
    // cleared.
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

    // Detaching the listener stops the root view from keeping the holder reachable.
    relativeRootView.setOnClickListener(null);
    relativeRootView = null;
  }
}
