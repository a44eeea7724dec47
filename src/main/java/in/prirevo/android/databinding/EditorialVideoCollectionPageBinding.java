/*
 * Binds the editorial_video_collection_page layout, a LinearLayout holding an image and a name
 * text, to typed fields. inflate creates the tree and delegates to bind. bind resolves both ids in
 * order and builds the binding only when both exist. A missing child stops bind with a
 * NullPointerException that names it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatioSmallSquare;
import in.prirevo.android.fonts.TypefaceTextView;

public final class EditorialVideoCollectionPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewRatioSmallSquare image;

  @NonNull
  public final TypefaceTextView name;

  private EditorialVideoCollectionPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewRatioSmallSquare image, @NonNull TypefaceTextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialVideoCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialVideoCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a binding is always built for the inflated root itself.
    // The optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.editorial_video_collection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, the root of this layout. Lookups run image, then name.
   */
  @NonNull
  public static EditorialVideoCollectionPageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewRatioSmallSquare image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found, so a wrong root type with
      // missing children reports the missing id instead of a ClassCastException.
      return new EditorialVideoCollectionPageBinding((LinearLayout) rootView, image, name);
    }
    // Example: if only name is absent, id was reassigned to R.id.name before the break, so the
    // message names name rather than image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
