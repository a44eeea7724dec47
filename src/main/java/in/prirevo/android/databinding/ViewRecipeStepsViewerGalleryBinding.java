/*
 * Holds typed references to one step-gallery item built from the view_recipe_steps_viewer_gallery
 * layout: a CardView, an ImageView and a TextView under a RelativeLayout root. bind checks the
 * three ids in turn and throws a NullPointerException naming the first one not found. Otherwise it
 * wraps the views in a binding whose fields never change.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ViewRecipeStepsViewerGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TextView stepText;

  private ViewRecipeStepsViewerGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImage, @NonNull ImageView stepImage, @NonNull TextView stepText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.stepImage = stepImage;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeStepsViewerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeStepsViewerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes layout params, and addView
    // does the attach. That call throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipe_steps_viewer_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeStepsViewerGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.step_image;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // Reached only when card_image, step_image and step_text are all found. A root missing
      // step_image, for example, leaves id set to that value and goes to the throw instead.
      return new ViewRecipeStepsViewerGalleryBinding((RelativeLayout) rootView, cardImage, stepImage,
          stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
