/*
 * Gives typed access to the feed_videos_item layout: a RelativeLayout root holding a FrameLayout,
 * an ImageView and a TypefaceTextView. Both inflate overloads end in bind, which finds the three
 * children by ID. bind builds the holder when all three exist and otherwise throws a
 * NullPointerException naming the missing resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FeedVideosItemBinding {
  private final RelativeLayout rootView;

  public final FrameLayout imageLayout;

  public final ImageView imageView;

  public final TypefaceTextView name;

  private FeedVideosItemBinding(RelativeLayout rootView, FrameLayout imageLayout,
      ImageView imageView, TypefaceTextView name) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.name = name;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FeedVideosItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used during inflation only for layout parameters. Attaching happens through the
   * addView call, which fails if attachToParent is true and parent is null.
   */
  public static FeedVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three IDs are checked in sequence, and id is reassigned before each search. When, say,
   * imageView is absent, the break leaves id as R.id.imageView.
   */
  public static FeedVideosItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageLayout;
      FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All children are confirmed present before this point. Casting the root here means a
      // non-RelativeLayout root raises ClassCastException rather than the missing-view error.
      return new FeedVideosItemBinding((RelativeLayout) rootView, imageLayout, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
