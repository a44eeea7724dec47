/*
 * Binds the video_view layout, a RelativeLayout root with fourteen required children: a VideoView,
 * a ProgressBar, image views such as back, play and retry, text views, two TypefaceButtons and
 * several layouts. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only once all fourteen are
 * found; otherwise it throws a NullPointerException naming the first missing id. No public field
 * refers to the root, which is reached only through getRoot.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoViewBinding {
  /**
   * Held privately and returned by getRoot; none of the fourteen public fields refers to it.
   */
  private final RelativeLayout rootView;

  /**
   * Field named the same as its type, android.widget.VideoView.
   */
  public final VideoView VideoView;

  public final ImageView back;

  public final TypefaceTextView name;

  public final ImageView play;

  public final LinearLayout playAgain;

  public final ProgressBar progBar;

  public final ImageView retry;

  public final LinearLayout shareBelow;

  public final LinearLayout shareRight;

  public final TypefaceButton shareVideo;

  public final TypefaceTextView stepDetails;

  public final LinearLayout stepsDetailLayout;

  public final RelativeLayout topView;

  public final TypefaceButton whatsAppVideo;

  private VideoViewBinding(RelativeLayout rootView, VideoView VideoView, ImageView back,
      TypefaceTextView name, ImageView play, LinearLayout playAgain, ProgressBar progBar,
      ImageView retry, LinearLayout shareBelow, LinearLayout shareRight, TypefaceButton shareVideo,
      TypefaceTextView stepDetails, LinearLayout stepsDetailLayout, RelativeLayout topView,
      TypefaceButton whatsAppVideo) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.back = back;
    this.name = name;
    this.play = play;
    this.playAgain = playAgain;
    this.progBar = progBar;
    this.retry = retry;
    this.shareBelow = shareBelow;
    this.shareRight = shareRight;
    this.shareVideo = shareVideo;
    this.stepDetails = stepDetails;
    this.stepsDetailLayout = stepsDetailLayout;
    this.topView = topView;
    this.whatsAppVideo = whatsAppVideo;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without a container's layout params and is not attached.
   */
  public static VideoViewBinding inflate(LayoutInflater inflater) {
    return VideoViewBinding.inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is then added with
   * parent.addView.
   */
  public static VideoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind searches and casts;
    // attaching would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoViewBinding.bind(root);
  }

  /**
   * Each of the fourteen lookups searches rootView's views by id and is null-checked before the
   * next one starts.
   */
  public static VideoViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so on a break it holds the failing id; with playAgain and
    // topView both absent, the search stops at playAgain and the message names it.
    missingId: {
      id = R.id.VideoView;
      // The local variable shares its type's name; where the name could mean either, Java reads
      // VideoView as this variable from here on in this method.
      VideoView VideoView = ViewBindings.findChildViewById(rootView, R.id.VideoView);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.playAgain;
      LinearLayout playAgain = ViewBindings.findChildViewById(rootView, R.id.playAgain);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, R.id.progBar);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, R.id.retry);
      if (retry == null) {
        break missingId;
      }

      id = R.id.shareBelow;
      LinearLayout shareBelow = ViewBindings.findChildViewById(rootView, R.id.shareBelow);
      if (shareBelow == null) {
        break missingId;
      }

      id = R.id.shareRight;
      LinearLayout shareRight = ViewBindings.findChildViewById(rootView, R.id.shareRight);
      if (shareRight == null) {
        break missingId;
      }

      id = R.id.share_video;
      TypefaceButton shareVideo = ViewBindings.findChildViewById(rootView, R.id.share_video);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.stepDetails;
      TypefaceTextView stepDetails = ViewBindings.findChildViewById(rootView, R.id.stepDetails);
      if (stepDetails == null) {
        break missingId;
      }

      id = R.id.stepsDetailLayout;
      LinearLayout stepsDetailLayout = ViewBindings.findChildViewById(rootView, R.id.stepsDetailLayout);
      if (stepsDetailLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.whatsApp_video;
      TypefaceButton whatsAppVideo = ViewBindings.findChildViewById(rootView, R.id.whatsApp_video);
      if (whatsAppVideo == null) {
        break missingId;
      }

      // Reached only after every lookup passed, so all fields are non-null; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new VideoViewBinding((RelativeLayout) rootView, VideoView, back, name, play, playAgain,
          progBar, retry, shareBelow, shareRight, shareVideo, stepDetails, stepsDetailLayout,
          topView, whatsAppVideo);
    }
    // getResourceName turns the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
