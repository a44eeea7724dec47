/*
 * Binds the views of the full_video_tool_all_steps_item layout. inflate creates the tree and hands
 * its root to bind, which fetches four children by id in a fixed order: drag icon, image, mic,
 * then remove. The RelativeLayout root is kept both as the root and as borderLayout. The order
 * matters because the first id that is not found ends the search and is the only one reported in
 * the NullPointerException.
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

public final class FullVideoToolAllStepsItemBinding implements ViewBinding {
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

  @NonNull
  public final ImageButton remove;

  private FullVideoToolAllStepsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull ImageButton dragIcon,
      @NonNull ImageView imageView, @NonNull ImageButton mic, @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.dragIcon = dragIcon;
    this.imageView = imageView;
    this.mic = mic;
    this.remove = remove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolAllStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolAllStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself for bind, and any attaching
    // is done by hand afterwards. A null parent combined with attachToParent true fails inside
    // addView.
    View root = inflater.inflate(R.layout.full_video_tool_all_steps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolAllStepsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Only this lookup is different from the add-video item binding, and it is the last one
      // checked, so a missing remove button is reported only after the other three have been
      // found.
      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new FullVideoToolAllStepsItemBinding((RelativeLayout) rootView, borderLayout,
          dragIcon, imageView, mic, remove);
    }
    // getResourceName returns the form package:type/entry. For example, if dragIcon and imageView
    // are found but mic is not, id still holds R.id.mic and the message ends with
    // <package>:id/mic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
