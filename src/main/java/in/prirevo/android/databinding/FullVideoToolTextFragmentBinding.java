/*
 * Binds the text tool fragment layout, exposing a CardView, a FrameLayoutRatio1_1, a
 * LinearLayoutRatio1_1 and a MotionView under a RelativeLayout root. inflate produces the tree and
 * passes it to bind. bind resolves the children in field order and constructs the binding only if
 * all of them are present, so every field of a returned instance is non-null. Callers use getRoot
 * to get the view that holds the rest.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.custom_views.LinearLayoutRatio1_1;

import androidx.viewbinding.ViewBindings;

public final class FullVideoToolTextFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoDemo;

  /**
   * Named imageView but declared as FrameLayoutRatio1_1, so the view under R.id.imageView in this
   * layout must be that class or bind's cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayoutRatio1_1 imageView;

  @NonNull
  public final LinearLayoutRatio1_1 layout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MotionView mainMotionView;

  private FullVideoToolTextFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoDemo, @NonNull FrameLayoutRatio1_1 imageView,
      @NonNull LinearLayoutRatio1_1 layout, @NonNull RelativeLayout mainLayout,
      @NonNull MotionView mainMotionView) {
    this.rootView = rootView;
    this.cardVideoDemo = cardVideoDemo;
    this.imageView = imageView;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mainMotionView = mainMotionView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the addView below does any attaching, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.full_video_tool_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolTextFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.card_video_demo;
      CardView cardVideoDemo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayoutRatio1_1 imageView = (FrameLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutRatio1_1 layout = (LinearLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // mainLayout is the root cast, not a lookup, and it leaves id unchanged.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_motion_view;
      MotionView mainMotionView = (MotionView) ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      return new FullVideoToolTextFragmentBinding((RelativeLayout) rootView, cardVideoDemo,
          imageView, layout, mainLayout, mainMotionView);
    }
    // Example: with card_video_demo, imageView and layout present but main_motion_view absent, id
    // holds R.id.main_motion_view, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
