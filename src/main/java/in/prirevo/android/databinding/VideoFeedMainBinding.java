/*
 * Gives typed access to the video_feed_main layout: a LinearLayout root holding a toolbar back
 * ImageView and a FrameLayout container. bind checks back_button_toolbar first and then container.
 * Whichever is missing first is named in a NullPointerException; otherwise bind returns a holder
 * wrapping the root. The inflate overloads create the layout and delegate to bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoFeedMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButtonToolbar;

  public final FrameLayout container;

  private VideoFeedMainBinding(LinearLayout rootView, ImageView backButtonToolbar,
      FrameLayout container) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoFeedMainBinding bind(View rootView) {
    int id;
    missingId: {
      // If both views are missing, the break here leaves id at back_button_toolbar, so container
      // is not reported in that case.
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; any other root class
      // throws ClassCastException.
      return new VideoFeedMainBinding((LinearLayout) rootView, backButtonToolbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFeedMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFeedMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand only when asked. bind therefore sees
    // the same root either way.
    View root = inflater.inflate(R.layout.video_feed_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
