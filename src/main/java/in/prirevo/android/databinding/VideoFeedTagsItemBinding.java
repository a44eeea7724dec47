/*
 * Wraps the video_feed_tags_item layout, a LinearLayout root whose one required child is the tags
 * text view. inflate builds the layout and delegates to bind. bind either returns a holder pairing
 * the root with that view or throws a NullPointerException naming the tags id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoFeedTagsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TypefaceTextView tags;

  private VideoFeedTagsItemBinding(LinearLayout rootView, TypefaceTextView tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoFeedTagsItemBinding bind(View rootView) {
    int id;
    missingId: {
      // tags is the single lookup, so a failure here is the only route to the exception below.
      id = R.id.tags;
      TypefaceTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to layouts whose root is a LinearLayout.
      return new VideoFeedTagsItemBinding((LinearLayout) rootView, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFeedTagsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFeedTagsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards, and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_feed_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
