/*
 * Holds the draft notice label, the progress bar and the form container of the add_recipe layout,
 * plus the root itself exposed as relativeRoot. bind checks the three child ids in order and
 * throws naming the first one missing. The root is never searched for, only cast.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView draftNotify;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recipeFormContainer;

  /**
   * This is the same object as rootView, taken by casting the root, so it carries no missing-id
   * check.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  private AddRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView draftNotify, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout recipeFormContainer, @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.draftNotify = draftNotify;
    this.progressBar = progressBar;
    this.recipeFormContainer = recipeFormContainer;
    this.relativeRoot = relativeRoot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a given parent only supplies layout parameters.
    // Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRecipeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // The search goes child by child, so a missing progressBar is reported only if draftNotify was
    // found, since the first break ends it.
    missingId: {
      id = R.id.draftNotify;
      TypefaceTextView draftNotify = ((TypefaceTextView) ViewBindings.findChildViewById(rootView, id));
      if (draftNotify == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipe_form_container;
      FrameLayout recipeFormContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
      if (recipeFormContainer == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child is present, not a missing-view error.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      return new AddRecipeBinding((RelativeLayout) rootView, draftNotify, progressBar,
          recipeFormContainer, relativeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
