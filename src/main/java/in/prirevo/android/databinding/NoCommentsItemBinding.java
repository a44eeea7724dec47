/*
 * Binds the no_comments_item layout, whose root LinearLayout is the only bound view.
 * basePopupLayout and rootView are the same object, and bind performs no child lookups.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class NoCommentsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basePopupLayout;

  private NoCommentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basePopupLayout) {
    this.rootView = rootView;
    this.basePopupLayout = basePopupLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned directly. The later addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCommentsItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only possible failures are a null root, reported here, or a
    // root that is not a LinearLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout basePopupLayout = (LinearLayout) rootView;

    return new NoCommentsItemBinding((LinearLayout) rootView, basePopupLayout);
  }
}
