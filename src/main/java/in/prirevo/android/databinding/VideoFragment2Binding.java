/*
 * Binds the video_fragment2 layout, a RelativeLayout root with two required children: an
 * AutoFitTextureView and a VideoView. inflate creates the layout and hands the root to bind. bind
 * looks up texture and then videoView, stopping at the first absent one, and either returns a
 * holder or throws a NullPointerException naming that id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.activity.video.AutoFitTextureView;

public final class VideoFragment2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AutoFitTextureView texture;

  public final VideoView videoView;

  private VideoFragment2Binding(RelativeLayout rootView, AutoFitTextureView texture,
      VideoView videoView) {
    this.rootView = rootView;
    this.texture = texture;
    this.videoView = videoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFragment2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.texture;
      // texture is checked first, so if both views are missing, the exception names texture and
      // never videoView.
      AutoFitTextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      // Reached only when texture was found, so a failure here means videoView alone is missing.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other class throws ClassCastException.
      return new VideoFragment2Binding((RelativeLayout) rootView, texture, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFragment2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFragment2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation via addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
