/*
 * Wraps the feed_native_ad layout, whose root FrameLayout is also the one named view it exposes.
 * bind does no child lookups: it checks the root for null, casts it, and stores the same object in
 * both fields.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

public final class FeedNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  private FeedNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeAdBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, since there is no
    // lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainLayout and rootView end up as the same object, and a root that is not a FrameLayout
    // throws a ClassCastException.
    FrameLayout mainLayout = (FrameLayout) rootView;

    return new FeedNativeAdBinding((FrameLayout) rootView, mainLayout);
  }

  @NonNull
  public static FeedNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag checked next, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.feed_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
