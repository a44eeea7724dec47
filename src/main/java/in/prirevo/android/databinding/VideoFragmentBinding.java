/*
 * Binds the video_fragment layout, a RelativeLayout root holding a LinearLayout under
 * camera_preview and a VideoView. inflate creates the layout and calls bind. bind resolves
 * camera_preview and then videoView, and throws a NullPointerException naming the first id not
 * found. A successful bind yields a holder whose three references are fixed for its lifetime.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout cameraPreview;

  public final VideoView videoView;

  private VideoFragmentBinding(RelativeLayout rootView, LinearLayout cameraPreview,
      VideoView videoView) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.videoView = videoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.camera_preview;
      // camera_preview is resolved first, so it is the id reported when both children are absent.
      LinearLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The VideoView lookup runs only after camera_preview succeeded, so a miss here names
      // videoView alone.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoFragmentBinding((RelativeLayout) rootView, cameraPreview, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, so
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
