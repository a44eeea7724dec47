/*
 * Binds one collection result row, a card holding a square image view and a name text, to typed
 * fields. The inflate methods create the tree and pass it to bind. bind finds imageView and then
 * name, and throws naming whichever is missing first. Row binding is a common use, so inflating
 * with the row's parent and attachToParent false keeps the parent's layout parameters without
 * adding the view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio1_1;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CollectionResultRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatio1_1 imageView;

  @NonNull
  public final TypefaceTextView name;

  private CollectionResultRowItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewRatio1_1 imageView, @NonNull TypefaceTextView name) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionResultRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionResultRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, which receives the view
    // through addView.
    View root = inflater.inflate(R.layout.collection_result_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionResultRowItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id equal to the id of the lookup that returned null. Since imageView is
    // checked first, a row missing both views reports id/imageView.
    missingId: {
      id = R.id.imageView;
      ImageViewRatio1_1 imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws after both lookups have passed.
      return new CollectionResultRowItemBinding((CardView) rootView, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
