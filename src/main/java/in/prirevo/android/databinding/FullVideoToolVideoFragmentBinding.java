/*
 * Binds the full_video_tool_video_fragment layout to typed fields: a RelativeLayout root around a
 * CardView, a LinearLayout, a MotionView, a LinearLayoutRatio1_1 and a TextureView. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order, stops at the first one it
 * cannot find and throws with that id's name. Only when all are present does it build the
 * instance.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;

public final class FullVideoToolVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoDemo;

  @NonNull
  public final LinearLayout layout;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MotionView mainMotionView;

  @NonNull
  public final LinearLayoutRatio1_1 videoLayout;

  @NonNull
  public final TextureView videoView;

  private FullVideoToolVideoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoDemo, @NonNull LinearLayout layout,
      @NonNull RelativeLayout mainLayout, @NonNull MotionView mainMotionView,
      @NonNull LinearLayoutRatio1_1 videoLayout, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.cardVideoDemo = cardVideoDemo;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mainMotionView = mainMotionView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.full_video_tool_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly the first missing view.
    // Views later in the order are not checked.
    missingId: {
      id = R.id.card_video_demo;
      CardView cardVideoDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so it is cast rather than searched for and can never
      // be the id reported missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_motion_view;
      MotionView mainMotionView = ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayoutRatio1_1 videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root and mainLayout receive the same cast view. The cast throws ClassCastException if
      // the passed view is not a RelativeLayout.
      return new FullVideoToolVideoFragmentBinding((RelativeLayout) rootView, cardVideoDemo, layout,
          mainLayout, mainMotionView, videoLayout, videoView);
    }
    // For example, with every view but the TextureView present, id still equals R.id.videoView
    // here. The message then ends in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
