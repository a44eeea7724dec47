/*
 * Gives typed access to the feed_video layout: a LinearLayout root and nine descendants, among
 * them a CardView, two layouts, two ImageView, three TypefaceTextView and one untyped View.
 * inflate builds the tree and hands it to bind. bind resolves the nine IDs one after another and
 * creates the holder only if none is missing. Otherwise it throws a NullPointerException naming
 * the first ID whose lookup returned null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FeedVideoBinding {
  private final LinearLayout rootView;

  public final CardView cvVideo;

  public final RelativeLayout imageLayout;

  public final ImageView play;

  public final TypefaceTextView textVideo;

  public final TypefaceTextView titleVideo;

  public final LinearLayout userLayoutVideo;

  public final TypefaceTextView userNameVideo;

  public final ImageView videoImage;

  public final View view;

  private FeedVideoBinding(LinearLayout rootView, CardView cvVideo, RelativeLayout imageLayout,
      ImageView play, TypefaceTextView textVideo, TypefaceTextView titleVideo,
      LinearLayout userLayoutVideo, TypefaceTextView userNameVideo, ImageView videoImage, View view) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.imageLayout = imageLayout;
    this.play = play;
    this.textVideo = textVideo;
    this.titleVideo = titleVideo;
    this.userLayoutVideo = userLayoutVideo;
    this.userNameVideo = userNameVideo;
    this.videoImage = videoImage;
    this.view = view;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so that the root picks up its layout parameters. The root is
   * attached only by the addView below, which requires a non-null parent when attachToParent is
   * true.
   */
  public static FeedVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order cvVideo, imageLayout, play, textVideo, titleVideo, userLayoutVideo,
   * userNameVideo, videoImage, view. Because each failure breaks out immediately, reordering these
   * steps changes which ID the exception reports when several are absent.
   */
  public static FeedVideoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvVideo;
      CardView cvVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.textVideo;
      TypefaceTextView textVideo = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.titleVideo;
      TypefaceTextView titleVideo = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.userLayoutVideo;
      LinearLayout userLayoutVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayoutVideo == null) {
        break missingId;
      }

      id = R.id.userNameVideo;
      TypefaceTextView userNameVideo =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameVideo == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other children, view is not cast, so a widget of any type with this ID is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all nine children are found. A
      // root of another type throws ClassCastException here, not the NullPointerException below.
      return new FeedVideoBinding((LinearLayout) rootView, cvVideo, imageLayout, play, textVideo,
          titleVideo, userLayoutVideo, userNameVideo, videoImage, view);
    }
    // id holds the ID from the failed step. For example, if only videoImage is missing, the first
    // seven lookups succeed, id is R.id.videoImage, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
