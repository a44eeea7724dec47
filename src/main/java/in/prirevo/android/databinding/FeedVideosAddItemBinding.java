/*
 * Binds the feed_videos_add_item layout: a RelativeLayout root with a FrameLayout, an ImageView
 * and a TypefaceTextView beneath it. inflate creates the views and passes them to bind. bind
 * resolves the three children by ID and returns the holder, or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class FeedVideosAddItemBinding {
  private final RelativeLayout rootView;

  public final FrameLayout imageLayout;

  public final ImageView imageView;

  public final TypefaceTextView name;

  private FeedVideosAddItemBinding(RelativeLayout rootView, FrameLayout imageLayout,
      ImageView imageView, TypefaceTextView name) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.name = name;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FeedVideosAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so that it gets parent's layout parameters. addView
   * attaches it afterwards, so attachToParent set to true needs a non-null parent.
   */
  public static FeedVideosAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_videos_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order imageLayout, imageView, name. The first null ends the
   * block, leaving id set to that child's ID for the exception message.
   */
  public static FeedVideosAddItemBinding bind(View rootView) {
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

      // The root is cast to RelativeLayout only after all three lookups succeed, so a root of the
      // wrong type throws ClassCastException here.
      return new FeedVideosAddItemBinding((RelativeLayout) rootView, imageLayout, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
