/*
 * Holds typed references to the recipe step viewer screen built from the
 * view_recipe_steps_viewer_main layout, whose root is a DrawerLayout. inflate creates the tree,
 * and bind resolves ten child views by id in a fixed order. It stops at the first view it cannot
 * find and throws a NullPointerException naming it. The drawer is not looked up: the root view
 * itself is used for it, so getRoot and drawerLayout return the same object. All fields are set
 * once in the private constructor.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import in.prirevo.android.R;

public final class ViewRecipeStepsViewerMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same instance as rootView, already typed as DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressRecipe;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView textIngredient;

  @NonNull
  public final TextView textIngredients;

  @NonNull
  public final TextView textServes;

  @NonNull
  public final TextView textServesCount;

  @NonNull
  public final ViewPager viewPager;

  private ViewRecipeStepsViewerMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageButton imageBack,
      @NonNull NavigationView navigationView, @NonNull ProgressBar progressRecipe,
      @NonNull RecyclerView recyclerIngredients, @NonNull TextView stepNumber,
      @NonNull TextView textIngredient, @NonNull TextView textIngredients,
      @NonNull TextView textServes, @NonNull TextView textServesCount,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imageBack = imageBack;
    this.navigationView = navigationView;
    this.progressRecipe = progressRecipe;
    this.recyclerIngredients = recyclerIngredients;
    this.stepNumber = stepNumber;
    this.textIngredient = textIngredient;
    this.textIngredients = textIngredients;
    this.textServes = textServes;
    this.textServesCount = textServesCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeStepsViewerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its layout_ attributes
    // from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeStepsViewerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches
    // the root. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipe_steps_viewer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeStepsViewerMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById only looks among the
      // root's children and never matches the root itself. A root that is not a DrawerLayout
      // throws ClassCastException here, before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Ten lookups follow in this order. If both step_number and viewPager are missing, id stops
      // at step_number and the message reports that one.
      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progress_recipe;
      ProgressBar progressRecipe = ViewBindings.findChildViewById(rootView, id);
      if (progressRecipe == null) {
        break missingId;
      }

      id = R.id.recycler_ingredients;
      RecyclerView recyclerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIngredients == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.text_ingredient;
      TextView textIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textIngredient == null) {
        break missingId;
      }

      id = R.id.text_ingredients;
      TextView textIngredients = ViewBindings.findChildViewById(rootView, id);
      if (textIngredients == null) {
        break missingId;
      }

      id = R.id.text_serves;
      TextView textServes = ViewBindings.findChildViewById(rootView, id);
      if (textServes == null) {
        break missingId;
      }

      id = R.id.text_serves_count;
      TextView textServesCount = ViewBindings.findChildViewById(rootView, id);
      if (textServesCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first two arguments are the same object; once the cast at the top of the block
      // succeeded, this cast cannot fail.
      return new ViewRecipeStepsViewerMainBinding((DrawerLayout) rootView, drawerLayout, imageBack,
          navigationView, progressRecipe, recyclerIngredients, stepNumber, textIngredient,
          textIngredients, textServes, textServesCount, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing progress_recipe produces
    // "Missing required view with ID: <package>:id/progress_recipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
