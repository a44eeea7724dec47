/*
 * Wraps the gone layout, whose only bound view is its RelativeLayout root. With no child lookups,
 * bind reduces to a null check and a cast.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

public final class GoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so attachToParent = true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoneBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new GoneBinding((RelativeLayout) rootView);
  }
}
