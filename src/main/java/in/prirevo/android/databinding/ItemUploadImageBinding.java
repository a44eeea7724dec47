/*
 * Holds typed references to the item_upload_image layout: a CardView root and the two ImageViews
 * inside it. Both inflate overloads end in bind, which can also wrap a root that is already
 * inflated. bind either returns a complete binding or throws a NullPointerException that names the
 * first view it could not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ItemUploadImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final ImageView imageRecipe;

  private ItemUploadImageBinding(@NonNull CardView rootView, @NonNull ImageView imageCross,
      @NonNull ImageView imageRecipe) {
    this.rootView = rootView;
    this.imageCross = imageCross;
    this.imageRecipe = imageRecipe;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params. Attaching is
    // left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and that
    // is the one the exception reports.
    missingId: {
      id = R.id.image_cross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }
      id = R.id.image_recipe;
      ImageView imageRecipe = ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root of the passed view is not a CardView, even
      // when both images were found.
      return new ItemUploadImageBinding((CardView) rootView, imageCross, imageRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
