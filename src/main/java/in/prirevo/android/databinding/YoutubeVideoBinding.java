/*
 * Holds typed references to a video screen built from the youtube_video layout: a back image, a
 * name label, a top bar LinearLayout and a YouTubePlayerView under a RelativeLayout root. inflate
 * builds the tree, and bind resolves the four views in the order back, name, topView,
 * youtube_view. It throws a NullPointerException naming the first one absent, otherwise returns a
 * binding whose fields stay fixed.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class YoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private YoutubeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TypefaceTextView name, @NonNull LinearLayout topView,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.back = back;
    this.name = name;
    this.topView = topView;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; addView attaches the root and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If name and youtube_view are both missing, id stops at name and the message reports that
      // one.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new YoutubeVideoBinding((RelativeLayout) rootView, back, name, topView, youtubeView);
    }
    // getResourceName gives the package:type/entry form, e.g. "Missing required view with ID:
    // <package>:id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
