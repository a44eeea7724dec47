/*
 * Binds the video_select_videos_item_new_video layout, a RelativeLayout root with one required
 * ImageView named image. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming image if that view is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoSelectVideosItemNewVideoBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  private VideoSelectVideosItemNewVideoBinding(RelativeLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoSelectVideosItemNewVideoBinding inflate(LayoutInflater inflater) {
    return VideoSelectVideosItemNewVideoBinding.inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added by parent.addView after
   * inflating with attach false.
   */
  public static VideoSelectVideosItemNewVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_select_videos_item_new_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoSelectVideosItemNewVideoBinding.bind(root);
  }

  public static VideoSelectVideosItemNewVideoBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, id can only hold R.id.image when the block is left.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new VideoSelectVideosItemNewVideoBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
