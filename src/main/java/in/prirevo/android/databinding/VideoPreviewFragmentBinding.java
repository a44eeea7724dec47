/*
 * Binds the video_preview_fragment layout. inflate builds the tree and passes its root to bind.
 * bind finds the cancel text and the TextureView by id, takes the root itself as mainLayout, and
 * stores all of them in a new binding. If an id is missing, bind ends with a NullPointerException
 * that names it, so no field is ever null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class VideoPreviewFragmentBinding {
  private final RelativeLayout rootView;

  public final TextView cancel;

  /**
   * The same object as rootView and getRoot(). bind assigns it by casting the root rather than by
   * a child lookup.
   */
  public final RelativeLayout mainLayout;

  public final TextureView videoView;

  private VideoPreviewFragmentBinding(RelativeLayout rootView, TextView cancel,
      RelativeLayout mainLayout, TextureView videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
    this.videoView = videoView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoPreviewFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPreviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPreviewFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This cast runs before the videoView lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, even if videoView is also absent.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.videoView;
      TextureView videoView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoPreviewFragmentBinding((RelativeLayout) rootView, cancel, mainLayout,
          videoView);
    }
    // Reached only through a break. With both views missing, id still holds the cancel id, since
    // cancel is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
