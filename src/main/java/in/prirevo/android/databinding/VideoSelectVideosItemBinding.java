/*
 * Binds the video_select_videos_item layout: a RelativeLayout root holding the cross and image
 * ImageViews, with the root also exposed as mainLayout. inflate hands the new root to bind, which
 * requires both ImageViews and throws a NullPointerException naming the first missing one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoSelectVideosItemBinding {
  private final RelativeLayout rootView;

  public final ImageView cross;

  public final ImageView image;

  /**
   * Same object as the root; bind assigns it by cast, not by id lookup.
   */
  public final RelativeLayout mainLayout;

  private VideoSelectVideosItemBinding(RelativeLayout rootView, ImageView cross, ImageView image,
      RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.cross = cross;
    this.image = image;
    this.mainLayout = mainLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoSelectVideosItemBinding inflate(LayoutInflater inflater) {
    return VideoSelectVideosItemBinding.inflate(inflater, null, false);
  }

  public static VideoSelectVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the result is the layout root; the view goes into parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_select_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoSelectVideosItemBinding.bind(root);
  }

  public static VideoSelectVideosItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // cross is checked before image, so if both are missing the message names cross.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, R.id.cross);
      if (cross == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root needs no null check, but a root of another type throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new VideoSelectVideosItemBinding((RelativeLayout) rootView, cross, image, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
