/*
 * Binds the editorial_video_group_list_item layout, a CardView with an image and a title, to typed
 * fields. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * image then title and builds the binding only when both are found. It throws a
 * NullPointerException for the first missing one.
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
import in.prirevo.android.custom_views.ImageViewRatio4_3;
import in.prirevo.android.fonts.TypefaceTextView;

public final class EditorialVideoGroupListItemBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageViewRatio4_3 rather than the ImageViewRatioSmallSquare used by the other
   * editorial list items, so the layout's view at this id must be that class.
   */
  @NonNull
  public final ImageViewRatio4_3 image;

  @NonNull
  public final TypefaceTextView title;

  private EditorialVideoGroupListItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatio4_3 image, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialVideoGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialVideoGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws after inflation, because the add below
    // dereferences parent.
    View root = inflater.inflate(R.layout.editorial_video_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root. Both ids must resolve below it before the cast is attempted.
   */
  @NonNull
  public static EditorialVideoGroupListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewRatio4_3 image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditorialVideoGroupListItemBinding((CardView) rootView, image, title);
    }
    // id still holds the value set just before the failed lookup, so the message always names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
