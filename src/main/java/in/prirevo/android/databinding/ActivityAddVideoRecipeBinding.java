/*
 * Holds typed references to the views of the activity_add_video_recipe layout. inflate expands the
 * layout and hands its root to bind. bind looks up the frame_layout child and builds the holder,
 * or throws NullPointerException naming that ID when the child is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddVideoRecipeBinding {
  private final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  private ActivityAddVideoRecipeBinding(RelativeLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityAddVideoRecipeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddVideoRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so this call returns the layout's own root. The parent, if any,
    // only supplies layout parameters. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_video_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddVideoRecipeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityAddVideoRecipeBinding((RelativeLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
