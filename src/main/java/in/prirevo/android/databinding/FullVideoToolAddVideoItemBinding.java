/*
 * Binds the views of the full_video_tool_add_video_item layout. inflate builds the view tree and
 * passes its root to bind, which looks up the drag icon, the image and the mic among the root's
 * descendants by id and keeps them with the root in final fields. The RelativeLayout root also
 * serves as borderLayout, so those two fields hold one object. If a child is missing, bind stops
 * with a NullPointerException that names its id, so a caller gets either a complete binding or
 * none.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FullVideoToolAddVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final ImageButton dragIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton mic;

  private FullVideoToolAddVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull ImageButton dragIcon,
      @NonNull ImageView imageView, @NonNull ImageButton mic) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.dragIcon = dragIcon;
    this.imageView = imageView;
    this.mic = mic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolAddVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not turned into params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolAddVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off so the call returns the inflated root instead of the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.full_video_tool_add_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolAddVideoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-id exception.
      RelativeLayout borderLayout = (RelativeLayout) rootView;

      id = R.id.dragIcon;
      ImageButton dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageButton mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      return new FullVideoToolAddVideoItemBinding((RelativeLayout) rootView, borderLayout,
          dragIcon, imageView, mic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
