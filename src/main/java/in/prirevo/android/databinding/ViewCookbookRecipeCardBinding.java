/*
 * Holds typed references to the views of the recipe card layout, so callers can use them without
 * repeated lookups and casts. The inflate overloads build the tree from
 * R.layout.view_cookbook_recipe_card and pass its root to bind, which finds each of the eleven
 * child views by id, checks that none is absent and builds the holder. bind can also be called
 * directly on a view inflated elsewhere. Fields are public and final, set once in the private
 * constructor, and getRoot returns the outer LinearLayout for use as a content view or list item.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewCookbookRecipeCardBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView cookTime;

  @NonNull
  public final TypefaceTextView cookingTime;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceTextView likeCount;

  @NonNull
  public final ImageView likeRecipeCookbook;

  @NonNull
  public final TypefaceTextView recipeDescription;

  @NonNull
  public final ImageView recipeImageCookbook;

  @NonNull
  public final TypefaceTextView recipeNameCookbook;

  @NonNull
  public final TypefaceTextView timeUnit;

  @NonNull
  public final View view;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ViewCookbookRecipeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView cookTime, @NonNull TypefaceTextView cookingTime,
      @NonNull CardView cvRecipe, @NonNull RelativeLayout imageLayout,
      @NonNull TypefaceTextView likeCount, @NonNull ImageView likeRecipeCookbook,
      @NonNull TypefaceTextView recipeDescription, @NonNull ImageView recipeImageCookbook,
      @NonNull TypefaceTextView recipeNameCookbook, @NonNull TypefaceTextView timeUnit,
      @NonNull View view) {
    this.rootView = rootView;
    this.cookTime = cookTime;
    this.cookingTime = cookingTime;
    this.cvRecipe = cvRecipe;
    this.imageLayout = imageLayout;
    this.likeCount = likeCount;
    this.likeRecipeCookbook = likeRecipeCookbook;
    this.recipeDescription = recipeDescription;
    this.recipeImageCookbook = recipeImageCookbook;
    this.recipeNameCookbook = recipeNameCookbook;
    this.timeUnit = timeUnit;
    this.view = view;
  }

  /**
   * Returns the same view that bind received; this is the view to add to a parent or return from
   * an adapter or fragment.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCookbookRecipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // resolved against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCookbookRecipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs. When attachToParent is true the root is then added by hand, so parent
    // must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.view_cookbook_recipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCookbookRecipeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cook_time;
      // The cast assumes the layout declares this id on a TypefaceTextView; any other widget type
      // throws ClassCastException instead of being reported as missing.
      TypefaceTextView cookTime = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.cooking_time;
      TypefaceTextView cookingTime = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (cookingTime == null) {
        break missingId;
      }

      id = R.id.cv_recipe;
      CardView cvRecipe = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      TypefaceTextView likeCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_recipe_cookbook;
      ImageView likeRecipeCookbook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeRecipeCookbook == null) {
        break missingId;
      }

      id = R.id.recipe_description;
      TypefaceTextView recipeDescription = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeDescription == null) {
        break missingId;
      }

      id = R.id.recipe_image_cookbook;
      ImageView recipeImageCookbook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImageCookbook == null) {
        break missingId;
      }

      id = R.id.recipe_name_cookbook;
      TypefaceTextView recipeNameCookbook = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeNameCookbook == null) {
        break missingId;
      }

      id = R.id.timeUnit;
      TypefaceTextView timeUnit = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View with no cast, so any widget type under this id passes the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's outer
      // element to be a LinearLayout.
      return new ViewCookbookRecipeCardBinding((LinearLayout) rootView, cookTime, cookingTime,
          cvRecipe, imageLayout, likeCount, likeRecipeCookbook, recipeDescription,
          recipeImageCookbook, recipeNameCookbook, timeUnit, view);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the exception
    // names the view. For example, if cooking_time were absent, the message would end in
    // id/cooking_time. Lookups run in the order written, so only the first absent view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
