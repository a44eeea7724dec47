/*
 * Binds the cookbook_info layout, a single FrameLayout with no required children. Its root doubles
 * as cookbookContainer, so both fields reference the same view, and bind needs no id lookups.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class CookbookInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cookbookContainer;

  private CookbookInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cookbookContainer) {
    this.rootView = rootView;
    this.cookbookContainer = cookbookContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookInfoBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there is no lookup to fail and report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, cast; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout cookbookContainer = (FrameLayout) rootView;

    return new CookbookInfoBinding((FrameLayout) rootView, cookbookContainer);
  }
}
