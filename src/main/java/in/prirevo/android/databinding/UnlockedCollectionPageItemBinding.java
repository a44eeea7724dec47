/*
 * Wraps the unlocked_collection_page_item layout: a RelativeLayout root with an image and a title,
 * each looked up by ID. The mainLayout field is not looked up; it holds the root view itself, so
 * mainLayout and getRoot() return the same object. bind checks image, then title, and builds the
 * binding only when both exist.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UnlockedCollectionPageItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final RelativeLayout mainLayout;

  public final TypefaceTextView title;

  private UnlockedCollectionPageItemBinding(RelativeLayout rootView, ImageView image,
      RelativeLayout mainLayout, TypefaceTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UnlockedCollectionPageItemBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself serves as mainLayout.
      // id still holds R.id.image at this point, but no break can occur before id is set to
      // R.id.title.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UnlockedCollectionPageItemBinding((RelativeLayout) rootView, image, mainLayout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnlockedCollectionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockedCollectionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a non-null parent can be attached below. inflate(inflater) passes null and false, so
    // its root comes back detached.
    View root = inflater.inflate(R.layout.unlocked_collection_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
