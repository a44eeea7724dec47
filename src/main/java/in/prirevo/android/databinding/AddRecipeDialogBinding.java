/*
 * Binds the camera and gallery layouts of the add_recipe_dialog layout, whose root is a
 * LinearLayout. bind finds both by id, camera first, and throws naming the first one missing.
 * Otherwise it returns a holder of the three views.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both options are plain LinearLayouts and nothing here sets a listener on them; callers must
   * attach any tap handling themselves.
   */
  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout galleryLayout;

  private AddRecipeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull LinearLayout galleryLayout) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.galleryLayout = galleryLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_recipe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the freshly inflated root, not the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AddRecipeDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.camera_layout;
      LinearLayout cameraLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      LinearLayout galleryLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (galleryLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both lookups have succeeded.
      return new AddRecipeDialogBinding((LinearLayout) rootView, cameraLayout, galleryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
