/*
 * Binds the item_collection_image layout, a LinearLayout root with an ImageView and a TextView.
 * Both inflate overloads finish in bind, which finds the image and then the name text, reuses the
 * root as linearRoot, and only then builds the binding.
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

public final class ItemCollectionImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  /**
   * This is the same object as the root and as getRoot's result; it is taken from the root rather
   * than looked up by id.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView textCollectionName;

  private ItemCollectionImageBinding(@NonNull LinearLayout rootView,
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
  public static ItemCollectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching happens through addView below
    // rather than in the inflate call.
    View root = inflater.inflate(R.layout.item_collection_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionImageBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.image_collection;
      ImageView imageCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      // Reusing the root needs no null check, but a root that is not a LinearLayout fails this
      // cast with ClassCastException before text_collection_name is looked up.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.text_collection_name;
      TextView textCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectionName == null) {
        break missingId;
      }

      return new ItemCollectionImageBinding((LinearLayout) rootView, imageCollection, linearRoot,
          textCollectionName);
    }
    // When image_collection is absent, id holds it at this point even if text_collection_name is
    // also absent, because that later lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
