/*
 * Binds the browse layout, whose single exposed view is its root FrameLayout, offered both as the
 * root and as fragmentContainer. No child lookups are made, so bind can fail only on a null or
 * wrongly typed root.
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

import java.util.Objects;

public final class BrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private BrowseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the container itself; a root that is not a FrameLayout throws a
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new BrowseBinding((FrameLayout) rootView, fragmentContainer);
  }
}
