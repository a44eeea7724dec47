/*
 * Binds one collection store item, a card with a square image view and a name text, to typed
 * fields. The inflate methods create the tree and hand it to bind. bind looks up imageView, then
 * name, and either returns a complete binding or throws naming the first missing id. Passing a
 * parent with attachToParent false gives the view the parent's layout parameters without adding
 * it.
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

public final class CollectionStoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewRatio1_1 imageView;

  @NonNull
  public final TypefaceTextView name;

  private CollectionStoreItemBinding(@NonNull CardView rootView,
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
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only when attachToParent is true,
    // so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.collection_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw with id holding that lookup's id, so the message names
    // imageView before name when both are absent.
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

      // The root is cast to CardView only once both children are known to exist.
      return new CollectionStoreItemBinding((CardView) rootView, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
