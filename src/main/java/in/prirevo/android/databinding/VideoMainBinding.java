/*
 * Binds the video_main layout: a RelativeLayout root with capture and done ImageButtons, a
 * FrameLayout container and a timer TextView. inflate creates the layout and forwards its root to
 * bind. bind resolves the four ids in the order button_capture, button_done, container, timer. It
 * throws a NullPointerException naming the first that is missing, otherwise it returns a holder
 * whose getRoot is the root it was given.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton buttonCapture;

  public final ImageButton buttonDone;

  public final FrameLayout container;

  public final TextView timer;

  private VideoMainBinding(RelativeLayout rootView, ImageButton buttonCapture,
      ImageButton buttonDone, FrameLayout container, TextView timer) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonDone = buttonDone;
    this.container = container;
    this.timer = timer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoMainBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks start here, so if button_capture and timer are both missing, the message names
      // button_capture.
      id = R.id.button_capture;
      ImageButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_done;
      ImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // container is looked up among the root's descendants only, so a root view carrying this id
      // would not satisfy the lookup.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.timer;
      // timer must resolve to a TextView or a subclass; any other class under this id throws
      // ClassCastException at this assignment.
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a RelativeLayout root.
      return new VideoMainBinding((RelativeLayout) rootView, buttonCapture, buttonDone, container,
          timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the root itself; addView does so afterwards, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
