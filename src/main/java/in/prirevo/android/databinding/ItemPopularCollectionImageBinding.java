/*
 * Wraps the item_popular_collection_image layout, whose root must be a LinearLayout holding an
 * image and a text view under fixed ids. inflate builds the tree and passes its root to bind,
 * which looks both children up and returns a binding or throws naming the first one missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPopularCollectionImageBinding {
  private final LinearLayout rootView;

  public final ImageView imagePopularCollection;

  public final LinearLayout linearRoot;

  public final TextView textCategoryName;

  private ItemPopularCollectionImageBinding(LinearLayout rootView,
      ImageView imagePopularCollection, LinearLayout linearRoot,
      TextView textCategoryName) {
    this.rootView = rootView;
    this.imagePopularCollection = imagePopularCollection;
    this.linearRoot = linearRoot;
    this.textCategoryName = textCategoryName;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ItemPopularCollectionImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopularCollectionImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.item_popular_collection_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularCollectionImageBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_popular_collection;
      ImageView imagePopularCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePopularCollection == null) {
        break missingId;
      }

      // Taken as the root itself rather than searched for, since findChildViewById looks only
      // below the root; a root of another type throws ClassCastException here.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.text_category_name;
      TextView textCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      return new ItemPopularCollectionImageBinding((LinearLayout) rootView,
          imagePopularCollection, linearRoot, textCategoryName);
    }
    // Reached only by a break, so id holds the first missing view in lookup order, image before
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
