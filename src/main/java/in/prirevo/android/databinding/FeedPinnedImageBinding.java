/*
 * Binds the feed_pinned_image layout, whose root is itself the ImageViewRatio1_2 image. bind only
 * null-checks and casts the root, with no child lookup, so both fields hold that same view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio1_2;

public final class FeedPinnedImageBinding implements ViewBinding {
  @NonNull
  private final ImageViewRatio1_2 rootView;

  /**
   * Holds the same view as the root, so either reference can be used.
   */
  @NonNull
  public final ImageViewRatio1_2 image;

  private FeedPinnedImageBinding(@NonNull ImageViewRatio1_2 rootView,
      @NonNull ImageViewRatio1_2 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageViewRatio1_2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPinnedImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException.
    ImageViewRatio1_2 image = (ImageViewRatio1_2) rootView;

    return new FeedPinnedImageBinding((ImageViewRatio1_2) rootView, image);
  }

  @NonNull
  public static FeedPinnedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPinnedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; adding the view is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.feed_pinned_image, parent, false);
    // A null parent with a true flag throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
