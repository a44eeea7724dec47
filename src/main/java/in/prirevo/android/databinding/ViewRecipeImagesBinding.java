/*
 * Binds R.layout.view_recipe_images to its ImageView and a plain View. inflate builds the tree and
 * passes the root to bind, which finds both ids under it. bind throws a NullPointerException
 * naming the first absent view, and otherwise returns the holder; getRoot gives the outer
 * RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeImagesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final View view;

  private ViewRecipeImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView recipeImage, @NonNull View view) {
    this.rootView = rootView;
    this.recipeImage = recipeImage;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; when attachToParent is true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_recipe_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recipeImage;
      ImageView recipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so any widget type under this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewRecipeImagesBinding((RelativeLayout) rootView, recipeImage, view);
    }
    // If recipeImage is missing, the lookup of view never runs, so the message names recipeImage
    // even when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
