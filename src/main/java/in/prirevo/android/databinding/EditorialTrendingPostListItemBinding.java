/*
 * Binds the editorial_trending_post_list_item layout, a CardView holding an image and a title, to
 * two typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * returns a binding only when both ids resolve, and otherwise throws a NullPointerException with
 * the missing id's resource name.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatioSmallSquare;
import in.prirevo.android.fonts.TypefaceTextView;

public final class EditorialTrendingPostListItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatioSmallSquare image;

  @NonNull
  public final TypefaceTextView title;

  private EditorialTrendingPostListItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatioSmallSquare image, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialTrendingPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialTrendingPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, since the add below dereferences
    // parent.
    View root = inflater.inflate(R.layout.editorial_trending_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image before title, so a layout missing both reports image.
   */
  @NonNull
  public static EditorialTrendingPostListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewRatioSmallSquare image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to CardView means rootView must be this layout's own root, not a view that merely
      // contains it.
      return new EditorialTrendingPostListItemBinding((CardView) rootView, image, title);
    }
    // The name comes from the view's own Resources, so it is resolved in the same package the id
    // came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
