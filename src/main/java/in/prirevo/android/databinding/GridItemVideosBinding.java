/*
 * Binds the grid_item_videos layout: a RelativeLayout root holding three ImageViews and a
 * TypefaceTextView. bind searches them in the order placeholderVideo, playImage, videoImage,
 * videoText and stops at the first gap. A layout missing two of them therefore reports only the
 * earlier one. Both inflate paths go through bind, so each returned binding has all four fields
 * non-null.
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
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class GridItemVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView placeholderVideo;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TypefaceTextView videoText;

  private GridItemVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView placeholderVideo, @NonNull ImageView playImage,
      @NonNull ImageView videoImage, @NonNull TypefaceTextView videoText) {
    this.rootView = rootView;
    this.placeholderVideo = placeholderVideo;
    this.playImage = playImage;
    this.videoImage = videoImage;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next lines, so attachToParent = true requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemVideosBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, with placeholderVideo and playImage found
    // but videoImage absent, the break leaves id = R.id.videoImage and videoText is never
    // searched.
    missingId: {
      id = R.id.placeholderVideo;
      ImageView placeholderVideo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderVideo == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoText;
      TypefaceTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GridItemVideosBinding((RelativeLayout) rootView, placeholderVideo, playImage,
          videoImage, videoText);
    }
    // Converts the failing id into its readable "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
