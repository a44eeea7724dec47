/*
 * Binds the video_main_square layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up two ImageButtons, a FrameLayoutRatio1_1 and a TypefaceTextView by id
 * and passes them, with the root, to the private constructor. bind can also be called on a tree
 * inflated elsewhere. A binding object never holds a null view, because bind ends with a
 * NullPointerException naming the first id it cannot find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideoMainSquareBinding {
  /**
   * The view bind received, cast to RelativeLayout at construction, so a root of any other type
   * throws ClassCastException, but only after all four lookups succeed.
   */
  private final RelativeLayout rootView;

  public final ImageButton buttonCapture;

  public final ImageButton buttonDone;

  public final FrameLayoutRatio1_1 container;

  public final TypefaceTextView timer;

  private VideoMainSquareBinding(RelativeLayout rootView,
      ImageButton buttonCapture, ImageButton buttonDone,
      FrameLayoutRatio1_1 container, TypefaceTextView timer) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonDone = buttonDone;
    this.container = container;
    this.timer = timer;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout attributes are not applied; use the three-argument form when the view is
   * headed for a known container.
   */
  public static VideoMainSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoMainSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand. The
    // parent still shapes the layout parameters, and bind gets the layout's root rather than the
    // parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_main_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoMainSquareBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_capture;
      ImageButton buttonCapture = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_done;
      ImageButton buttonDone = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayoutRatio1_1 container = (FrameLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.timer;
      TypefaceTextView timer = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new VideoMainSquareBinding((RelativeLayout) rootView, buttonCapture, buttonDone,
          container, timer);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. The message then
    // reads like "Missing required view with ID: in.prirevo.android:id/timer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
