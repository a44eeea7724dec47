/*
 * Wraps a view inflated from the test layout, whose root is a ConstraintLayout with no children
 * exposed. inflate delegates to bind. bind only checks that the view is non-null and casts it, so
 * any ConstraintLayout is accepted.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import java.util.Objects;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; parent receives the root only when attachToParent is true, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // With no child views to check, this non-null test is the only validation; a null view throws
    // a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A non-null view that is not a ConstraintLayout fails here with ClassCastException.
    return new TestBinding((ConstraintLayout) rootView);
  }
}
