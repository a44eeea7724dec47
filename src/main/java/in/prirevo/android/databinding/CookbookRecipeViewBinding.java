/*
 * Binds the cookbook_recipe_view layout, rooted at a RelativeLayout, resolving six descendants: a
 * like button, a ProgressBar, a RatingBar, an ImageView, a name text view and a plain View.
 * inflate delegates to bind, which checks each ID in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookRecipeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceButton likeRecipe;

  public final ProgressBar progBar;

  public final RatingBar ratingBar;

  public final ImageView recipeImage;

  public final TypefaceTextView recipeName;

  /**
   * Typed only as View, so the layout may use any view class under this ID.
   */
  public final View view;

  /**
   * Private; built only by bind after all six lookups return non-null.
   */
  private CookbookRecipeViewBinding(RelativeLayout rootView,
      TypefaceButton likeRecipe, ProgressBar progBar,
      RatingBar ratingBar, ImageView recipeImage,
      TypefaceTextView recipeName, View view) {
    this.rootView = rootView;
    this.likeRecipe = likeRecipe;
    this.progBar = progBar;
    this.ratingBar = ratingBar;
    this.recipeImage = recipeImage;
    this.recipeName = recipeName;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CookbookRecipeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookRecipeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only supplies layout params, and attaching
    // follows when requested.
    View root = inflater.inflate(R.layout.cookbook_recipe_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookRecipeViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path name the failing view;
      // like_recipe is checked first.
      id = R.id.like_recipe;
      TypefaceButton likeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (likeRecipe == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      TypefaceTextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CookbookRecipeViewBinding((RelativeLayout) rootView, likeRecipe, progBar, ratingBar,
          recipeImage, recipeName, view);
    }
    // Example: if the first five views resolve and R.id.view does not, id still holds R.id.view
    // and the message ends with a name of the form package:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
