/*
 * Wraps the community_global_item_image_tummytalk layout, whose RelativeLayout root holds one
 * required image view, tummyTalkImage. inflate builds the tree and passes its root to bind. bind
 * looks up that single id and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityGlobalItemImageTummytalkBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tummyTalkImage;

  private CommunityGlobalItemImageTummytalkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tummyTalkImage) {
    this.rootView = rootView;
    this.tummyTalkImage = tummyTalkImage;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CommunityGlobalItemImageTummytalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGlobalItemImageTummytalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.community_global_item_image_tummytalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGlobalItemImageTummytalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tummyTalkImage;
      ImageView tummyTalkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tummyTalkImage == null) {
        break missingId;
      }

      // The root cast runs only after the image lookup succeeds. A missing image is therefore
      // reported before a root that is not a RelativeLayout.
      return new CommunityGlobalItemImageTummytalkBinding((RelativeLayout) rootView, tummyTalkImage
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
