/*
 * Holds typed references to the views of the feed_collections_item layout: a CardView root with an
 * image view and a name text view. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required child by id and returns a binding, or throws if a child is
 * absent. The binding keeps the found views in final fields, so callers read them directly instead
 * of searching the view tree again.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedCollectionsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TypefaceTextView name;

  private FeedCollectionsItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TypefaceTextView name) {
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
  public static FeedCollectionsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so the message names the
    // first absent view. For example, with imageView found but name missing, id still holds
    // R.id.name when the break fires.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type fails here with a
      // ClassCastException rather than with the NullPointerException below.
      return new FeedCollectionsItemBinding((CardView) rootView, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedCollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, while the
    // flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.feed_collections_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
