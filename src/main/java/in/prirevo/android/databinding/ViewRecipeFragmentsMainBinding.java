/*
 * Wraps R.layout.view_recipe_fragments_main, whose outer element is itself the FrameLayout exposed
 * as fragmentContainer, so rootView and fragmentContainer are the same object. inflate passes the
 * new root to bind, which does no child lookups.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class ViewRecipeFragmentsMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ViewRecipeFragmentsMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeFragmentsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeFragmentsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the FrameLayout itself; addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_fragments_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeFragmentsMainBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a holder with
    // null fields despite the non-null annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, not a child, so no lookup is needed; a root of any other
    // type throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ViewRecipeFragmentsMainBinding((FrameLayout) rootView, fragmentContainer);
  }
}
