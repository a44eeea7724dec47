/*
 * Binds the new_recipe_card_search layout, a LinearLayout root holding eighteen child views, to
 * typed final fields. These include text labels, images, two buttons, a card, a progress bar, a
 * rating bar and a plain View. inflate builds the tree and may attach it to a parent, then hands
 * the root to bind. bind walks the children by id in one fixed sequence and casts each one to its
 * field type. The first id that finds nothing aborts the walk with a NullPointerException naming
 * that id. When every lookup succeeds, the private constructor stores them all and getRoot exposes
 * the outer LinearLayout.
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

public final class NewRecipeCardSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final TypefaceTextView cookTime;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final ImageView editRecipe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceTextView ingredientsCount;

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
  public final TypefaceTextView tagRecipe;

  @NonNull
  public final TypefaceTextView userName;

  @NonNull
  public final View view;

  /**
   * The constructor takes the root plus eighteen children in field order. Six parameters are
   * TypefaceTextView and four are ImageView, so swapping two of the same type would still compile
   * and silently mislabel views. bind must pass them in exactly this order.
   */
  private NewRecipeCardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons1, @NonNull TypefaceTextView cookTime,
      @NonNull CardView cvRecipe, @NonNull ImageView editRecipe, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull TypefaceTextView ingredientsCount,
      @NonNull TypefaceTextView likeCount, @NonNull TypefaceButton likeRecipe,
      @NonNull TypefaceTextView name, @NonNull ImageView popularTag, @NonNull ProgressBar progBar,
      @NonNull RatingBar ratingBar, @NonNull ImageView removeRecipe,
      @NonNull TypefaceButton saveButton, @NonNull TypefaceTextView tagRecipe,
      @NonNull TypefaceTextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.cookTime = cookTime;
    this.cvRecipe = cvRecipe;
    this.editRecipe = editRecipe;
    this.image = image;
    this.imageLayout = imageLayout;
    this.ingredientsCount = ingredientsCount;
    this.likeCount = likeCount;
    this.likeRecipe = likeRecipe;
    this.name = name;
    this.popularTag = popularTag;
    this.progBar = progBar;
    this.ratingBar = ratingBar;
    this.removeRecipe = removeRecipe;
    this.saveButton = saveButton;
    this.tagRecipe = tagRecipe;
    this.userName = userName;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecipeCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecipeCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the card's own LinearLayout root.
    // Attaching happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_recipe_card_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecipeCardSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The walk order sets which view is reported. For example, if both cook_time and user_name
      // are missing, it stops at cook_time, so id stays R.id.cook_time. user_name is reported only
      // after cook_time exists.
      id = R.id.buttons1;
      // A view that exists but has a different type than its field fails at this kind of cast with
      // a ClassCastException, not with the NullPointerException used for absent views.
      LinearLayout buttons1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttons1);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.cook_time;
      TypefaceTextView cookTime = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.cook_time);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.cv_recipe;
      CardView cvRecipe = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_recipe);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.edit_recipe;
      ImageView editRecipe = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit_recipe);
      if (editRecipe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ingredients_count;
      TypefaceTextView ingredientsCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.ingredients_count);
      if (ingredientsCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TypefaceTextView likeCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.like_count);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_recipe;
      // Both like_recipe and saveButton are cast to TypefaceButton. A plain Button with either id
      // would pass the lookup and then fail at the cast.
      TypefaceButton likeRecipe = (TypefaceButton) ViewBindings.findChildViewById(rootView, R.id.like_recipe);
      if (likeRecipe == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.popular_tag;
      ImageView popularTag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.popular_tag);
      if (popularTag == null) {
        break missingId;
      }

      // The ids mix snake_case such as cook_time with camelCase such as progBar and saveButton.
      // Each R.id constant carries its id's spelling unchanged, so renaming an id in the layout
      // breaks this lookup until both spellings agree.
      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progBar);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.remove_recipe;
      ImageView removeRecipe = (ImageView) ViewBindings.findChildViewById(rootView, R.id.remove_recipe);
      if (removeRecipe == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TypefaceButton saveButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tagRecipe;
      TypefaceTextView tagRecipe = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.tagRecipe);
      if (tagRecipe == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefaceTextView userName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // view is kept as a plain View with no cast, so any widget type carrying this id satisfies
      // the binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // This line is reached only after all eighteen lookups returned non-null. The root cast then
      // requires the layout's root to be a LinearLayout, or it throws a ClassCastException.
      return new NewRecipeCardSearchBinding((LinearLayout) rootView, buttons1, cookTime, cvRecipe,
          editRecipe, image, imageLayout, ingredientsCount, likeCount, likeRecipe, name, popularTag,
          progBar, ratingBar, removeRecipe, saveButton, tagRecipe, userName, view);
    }
    // After a break, id holds the failed lookup's id, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
