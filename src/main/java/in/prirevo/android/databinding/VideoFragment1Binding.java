/*
 * Binds the video_fragment1 layout: a RelativeLayout root containing one TextureView under
 * surface_view. inflate creates the layout and passes the root to bind. bind finds the TextureView
 * among the root's descendants and returns a holder, or throws a NullPointerException naming
 * surface_view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class VideoFragment1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextureView surfaceView;

  private VideoFragment1Binding(RelativeLayout rootView, TextureView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VideoFragment1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.surface_view;
      // The view found under surface_view must be a TextureView. A view of another class with this
      // id throws ClassCastException here instead of reaching the missing-id message.
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new VideoFragment1Binding((RelativeLayout) rootView, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static VideoFragment1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFragment1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the whole hierarchy built before it is
    // attached.
    View root = inflater.inflate(R.layout.video_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
