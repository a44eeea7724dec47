/*
 * Wraps the single TextView of the view_recipe_steps_viewer_text layout together with its
 * FrameLayout root. inflate builds the tree, and bind looks up step_text, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ViewRecipeStepsViewerTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView stepText;

  private ViewRecipeStepsViewerTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeStepsViewerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are built, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeStepsViewerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only provides layout params; the attach is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipe_steps_viewer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeStepsViewerTextBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the error message is built from the
    // step_text id directly.
    TextView stepText = ViewBindings.findChildViewById(rootView, R.id.step_text);
    if (stepText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.step_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewRecipeStepsViewerTextBinding((FrameLayout) rootView, stepText);
  }
}
