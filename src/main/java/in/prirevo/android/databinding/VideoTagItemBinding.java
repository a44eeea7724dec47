/*
 * Binds the video_tag_item layout, whose root is a LinearLayout, and exposes its one required
 * child, the tags text view. inflate passes the new root to bind, and bind throws a
 * NullPointerException naming tags if that view is missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoTagItemBinding {
  private final LinearLayout rootView;

  public final TypefaceTextView tags;

  private VideoTagItemBinding(LinearLayout rootView, TypefaceTextView tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoTagItemBinding inflate(LayoutInflater inflater) {
    return VideoTagItemBinding.inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; inflation itself never attaches, so the view
   * returned is the layout's own root.
   */
  public static VideoTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoTagItemBinding.bind(root);
  }

  public static VideoTagItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tags;
      TypefaceTextView tags = ViewBindings.findChildViewById(rootView, R.id.tags);
      if (tags == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's type; any other root type throws
      // ClassCastException.
      return new VideoTagItemBinding((LinearLayout) rootView, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
