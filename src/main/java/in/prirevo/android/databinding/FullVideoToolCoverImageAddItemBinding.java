/*
 * Binds the full_video_tool_cover_image_add_item layout: a RelativeLayout root that is also
 * exposed as borderLayout, plus one ImageView found by id. inflate creates the tree and delegates
 * to bind, which throws a NullPointerException naming the id when the image cannot be found under
 * the root.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FullVideoToolCoverImageAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final ImageView imageView;

  private FullVideoToolCoverImageAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout borderLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolCoverImageAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolCoverImageAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the item root rather than the parent. Any
    // attaching happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.full_video_tool_cover_image_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolCoverImageAddItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      RelativeLayout borderLayout = (RelativeLayout) rootView;

      // There is only one lookup, so the only id this method can report as missing is imageView. A
      // root of the wrong class has already failed with a ClassCastException at the cast above.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as borderLayout, so changing the padding or
      // background of one changes the other.
      return new FullVideoToolCoverImageAddItemBinding((RelativeLayout) rootView, borderLayout,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
