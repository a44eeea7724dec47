/*
 * Gives typed access to the item_collection_regional layout: a LinearLayout root holding an
 * ImageView and a TextView, with the root also exposed as linearRoot. bind checks image_collection
 * and then text_collection_name, and builds the binding only if both are present.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCollectionRegionalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  /**
   * This field refers to the root view itself, so changes made through it and through getRoot act
   * on one object.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView textCollectionName;

  private ItemCollectionRegionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCollection, @NonNull LinearLayout linearRoot,
      @NonNull TextView textCollectionName) {
    this.rootView = rootView;
    this.imageCollection = imageCollection;
    this.linearRoot = linearRoot;
    this.textCollectionName = textCollectionName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent: the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_regional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionRegionalBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.image_collection;
      ImageView imageCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      // This cast runs between the two lookups. If image_collection is missing, the break comes
      // first, so a NullPointerException is thrown instead of a cast failure.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.text_collection_name;
      TextView textCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectionName == null) {
        break missingId;
      }

      return new ItemCollectionRegionalBinding((LinearLayout) rootView, imageCollection,
          linearRoot, textCollectionName);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
