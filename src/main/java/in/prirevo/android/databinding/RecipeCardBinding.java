/*
 * Binds the recipe_card layout, a LinearLayout root with eighteen required child views found by
 * id. inflate builds the tree and defers to bind. bind resolves the children in a fixed order,
 * then either constructs the holder with all of them or throws naming the first missing id. Once
 * construction succeeds, every field is final and non-null, so callers can use them without null
 * checks. Adding or removing a view means changing the field, the constructor parameter, the
 * lookup and the constructor call together.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class RecipeCardBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final TypefaceButton cookTimeButton;

  /**
   * Found by the id cv_recipe; it is a nested CardView, separate from the root.
   */
  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final ImageView editRecipe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceTextView likeCount;

  @NonNull
  public final TypefaceButton likeRecipe;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ImageView popularTag;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView removeRecipe;

  @NonNull
  public final TypefaceButton saveButton;

  @NonNull
  public final TypefaceButton shareButton;

  @NonNull
  public final TypefaceTextView tagRecipe;

  @NonNull
  public final TypefaceTextView userName;

  /**
   * Typed as plain View, so callers who need a specific widget API must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found. The
   * parameter order must match the call at the end of bind.
   */
  private RecipeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons1,
      @NonNull TypefaceButton cookTimeButton, @NonNull CardView cvRecipe,
      @NonNull ImageView editRecipe, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull TypefaceTextView likeCount, @NonNull TypefaceButton likeRecipe,
      @NonNull TypefaceTextView name, @NonNull ImageView popularTag,
      @NonNull ProgressBar progBar, @NonNull RatingBar ratingBar, @NonNull ImageView removeRecipe,
      @NonNull TypefaceButton saveButton, @NonNull TypefaceButton shareButton,
      @NonNull TypefaceTextView tagRecipe, @NonNull TypefaceTextView userName,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.cookTimeButton = cookTimeButton;
    this.cvRecipe = cvRecipe;
    this.editRecipe = editRecipe;
    this.image = image;
    this.imageLayout = imageLayout;
    this.likeCount = likeCount;
    this.likeRecipe = likeRecipe;
    this.name = name;
    this.popularTag = popularTag;
    this.progBar = progBar;
    this.ratingBar = ratingBar;
    this.removeRecipe = removeRecipe;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.tagRecipe = tagRecipe;
    this.userName = userName;
    this.view = view;
  }

  /**
   * Returns the same object that was passed to bind, for handing to a container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card's own root; the parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.recipe_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows the same pattern. A break leaves this labeled block with id
    // holding the missing view's id and skips the return.
    missingId: {
      // For typed locals like this one, a view with the right id but the wrong class throws
      // ClassCastException at the assignment instead of reaching the missing-id path.
      LinearLayout buttons1 = ViewBindings.findChildViewById(rootView, R.id.buttons1);
      if (buttons1 == null) {
        id = R.id.buttons1;
        break missingId;
      }

      TypefaceButton cookTimeButton = ViewBindings.findChildViewById(rootView, R.id.cookTimeButton);
      if (cookTimeButton == null) {
        id = R.id.cookTimeButton;
        break missingId;
      }

      // The field is named cvRecipe, but the id searched for is cv_recipe.
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, R.id.cv_recipe);
      if (cvRecipe == null) {
        id = R.id.cv_recipe;
        break missingId;
      }

      ImageView editRecipe = ViewBindings.findChildViewById(rootView, R.id.edit_recipe);
      if (editRecipe == null) {
        id = R.id.edit_recipe;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        id = R.id.image_layout;
        break missingId;
      }

      TypefaceTextView likeCount = ViewBindings.findChildViewById(rootView, R.id.like_count);
      if (likeCount == null) {
        id = R.id.like_count;
        break missingId;
      }

      TypefaceButton likeRecipe = ViewBindings.findChildViewById(rootView, R.id.like_recipe);
      if (likeRecipe == null) {
        id = R.id.like_recipe;
        break missingId;
      }

      TypefaceTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      ImageView popularTag = ViewBindings.findChildViewById(rootView, R.id.popular_tag);
      if (popularTag == null) {
        id = R.id.popular_tag;
        break missingId;
      }

      ProgressBar progBar = ViewBindings.findChildViewById(rootView, R.id.progBar);
      if (progBar == null) {
        id = R.id.progBar;
        break missingId;
      }

      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        id = R.id.ratingBar;
        break missingId;
      }

      ImageView removeRecipe = ViewBindings.findChildViewById(rootView, R.id.remove_recipe);
      if (removeRecipe == null) {
        id = R.id.remove_recipe;
        break missingId;
      }

      TypefaceButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        id = R.id.saveButton;
        break missingId;
      }

      TypefaceButton shareButton = ViewBindings.findChildViewById(rootView, R.id.shareButton);
      if (shareButton == null) {
        id = R.id.shareButton;
        break missingId;
      }

      TypefaceTextView tagRecipe = ViewBindings.findChildViewById(rootView, R.id.tagRecipe);
      if (tagRecipe == null) {
        id = R.id.tagRecipe;
        break missingId;
      }

      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      // Being a plain View, this local accepts a widget of any class that has this id.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Arguments follow the constructor's
      // order, and the cast requires a LinearLayout root.
      return new RecipeCardBinding((LinearLayout) rootView, buttons1, cookTimeButton, cvRecipe,
          editRecipe, image, imageLayout, likeCount, likeRecipe, name, popularTag, progBar,
          ratingBar, removeRecipe, saveButton, shareButton, tagRecipe, userName, view);
    }
    // For example, if like_count is absent but every view checked before it exists, id is
    // R.id.like_count and the message names like_count. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
