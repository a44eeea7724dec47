/*
 * Binds the full_video_tool_picture_fragment layout. It holds a CardView, an ImageViewRatio1_1, a
 * LinearLayout and a MotionView found by id, and the RelativeLayout root is exposed both as the
 * root and as mainLayout. inflate creates the tree unattached, adds it to the parent only when
 * asked, and calls bind. bind checks the ids in the order card_video_demo, imageView, layout and
 * main_motion_view. The first one missing produces a NullPointerException naming it, and no
 * binding is built.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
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
import in.prirevo.android.custom_views.ImageViewRatio1_1;

public final class FullVideoToolPictureFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideoDemo;

  @NonNull
  public final ImageViewRatio1_1 imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MotionView mainMotionView;

  private FullVideoToolPictureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideoDemo, @NonNull ImageViewRatio1_1 imageView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout mainLayout,
      @NonNull MotionView mainMotionView) {
    this.rootView = rootView;
    this.cardVideoDemo = cardVideoDemo;
    this.imageView = imageView;
    this.layout = layout;
    this.mainLayout = mainLayout;
    this.mainMotionView = mainMotionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolPictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolPictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the fragment root for bind, not the parent. A
    // caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.full_video_tool_picture_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolPictureFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_video_demo;
      CardView cardVideoDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is cast to ImageViewRatio1_1 at this assignment, so an ordinary ImageView
      // carrying this id throws a ClassCastException rather than the missing-id exception.
      ImageViewRatio1_1 imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Unlike the item bindings, the root cast sits in the middle of the sequence. A root that is
      // not a RelativeLayout therefore fails only after card_video_demo, imageView and layout have
      // all been found.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_motion_view;
      MotionView mainMotionView = ViewBindings.findChildViewById(rootView, id);
      if (mainMotionView == null) {
        break missingId;
      }

      // rootView and mainLayout are the same object passed twice, so layout changes made through
      // either field affect the whole fragment view.
      return new FullVideoToolPictureFragmentBinding((RelativeLayout) rootView, cardVideoDemo,
          imageView, layout, mainLayout, mainMotionView);
    }
    // For example, if the three earlier children exist but main_motion_view does not, id is
    // R.id.main_motion_view and the message ends with <package>:id/main_motion_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
