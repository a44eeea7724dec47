/*
 * Binds the full_video_tool_cover_image_item layout. bind looks up four children by id, in the
 * order check, clear, imageView and overlay, and keeps them together with the RelativeLayout root,
 * which is also stored as borderLayout. inflate creates the tree unattached, attaches it by hand
 * if asked, and then runs bind. The first child that is absent stops the search and is named in a
 * NullPointerException, so any later ids are not checked.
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

public final class FullVideoToolCoverImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final ImageView imageView;

  /**
   * overlay is typed as plain View, so the layout may use any view class for that id without
   * breaking the binding.
   */
  @NonNull
  public final View overlay;

  private FullVideoToolCoverImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull ImageView check, @NonNull ImageButton clear,
      @NonNull ImageView imageView, @NonNull View overlay) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.check = check;
    this.clear = clear;
    this.imageView = imageView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolCoverImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolCoverImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is kept false so the item root comes
    // back for bind.
    View root = inflater.inflate(R.layout.full_video_tool_cover_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolCoverImageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      RelativeLayout borderLayout = (RelativeLayout) rootView;

      id = R.id.check;
      // The lookup is generic and the result is cast at this assignment, so a view with this id
      // but a class other than ImageView fails with a ClassCastException rather than the
      // missing-id message.
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of the view's class.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new FullVideoToolCoverImageItemBinding((RelativeLayout) rootView, borderLayout, check,
          clear, imageView, overlay);
    }
    // For example, when check, clear and imageView are found but overlay is not, id is still
    // R.id.overlay and the exception message ends with <package>:id/overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
