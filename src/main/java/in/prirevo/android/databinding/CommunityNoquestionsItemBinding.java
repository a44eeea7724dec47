/*
 * Binds the community_noquestions_item layout, whose LinearLayout root is the only view it
 * exposes, as basePopupLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class CommunityNoquestionsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basePopupLayout;

  private CommunityNoquestionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basePopupLayout) {
    this.rootView = rootView;
    this.basePopupLayout = basePopupLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CommunityNoquestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityNoquestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_noquestions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNoquestionsItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one has no child lookups. The only failures are a null root,
    // rejected here with a NullPointerException, and a root that is not a LinearLayout, which
    // throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // basePopupLayout and rootView end up as the same object, and no missing-id error can arise.
    LinearLayout basePopupLayout = (LinearLayout) rootView;

    return new CommunityNoquestionsItemBinding((LinearLayout) rootView, basePopupLayout);
  }
}
