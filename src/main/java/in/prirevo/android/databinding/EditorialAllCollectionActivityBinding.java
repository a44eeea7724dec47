/*
 * Binds the editorial_all_collection_activity layout, whose FrameLayout root is itself
 * fragmentContainer, so getRoot and that field refer to the same view. No child lookups happen
 * here; bind only checks for null and casts.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class EditorialAllCollectionActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private EditorialAllCollectionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialAllCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialAllCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editorial_all_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialAllCollectionActivityBinding bind(@NonNull View rootView) {
    // bind is annotated NonNull but still checks, and throws NullPointerException with the message
    // rootView if called with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the fragment container.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // rootView must be a FrameLayout; the same object is passed for both constructor arguments.
    return new EditorialAllCollectionActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}
