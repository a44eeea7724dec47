/*
 * Binds the video_preview_fragment_square layout. inflate builds the tree and passes its root to
 * bind. bind takes the root as mainLayout and finds the cancel text, a LinearLayoutRatio1_1 and a
 * TextureView by id, then builds the binding. If an id is absent, bind throws a
 * NullPointerException naming it, so every field is non-null once construction succeeds.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;

import androidx.viewbinding.ViewBindings;

public final class VideoPreviewFragmentSquareBinding {
  private final RelativeLayout rootView;

  public final TextView cancel;

  /**
   * Not a separate view: bind sets it to the root, so it and getRoot() return the same
   * RelativeLayout.
   */
  public final RelativeLayout mainLayout;

  public final LinearLayoutRatio1_1 videoLayout;

  public final TextureView videoView;

  private VideoPreviewFragmentSquareBinding(RelativeLayout rootView,
      TextView cancel, RelativeLayout mainLayout,
      LinearLayoutRatio1_1 videoLayout, TextureView videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoPreviewFragmentSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoPreviewFragmentSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_preview_fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoPreviewFragmentSquareBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast comes before the videoLayout and videoView lookups. A root of another type throws
      // ClassCastException here, ahead of any missing-view error for those two ids.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.videoLayout;
      LinearLayoutRatio1_1 videoLayout = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The search covers the whole tree under the root. bind does not check that videoView sits
      // inside videoLayout, only that both exist somewhere below the root.
      id = R.id.videoView;
      TextureView videoView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoPreviewFragmentSquareBinding((RelativeLayout) rootView, cancel, mainLayout,
          videoLayout, videoView);
    }
    // Only a break gets here, and id is the lookup that failed. Example: with cancel present and
    // videoLayout missing, the message names videoLayout, and videoView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
