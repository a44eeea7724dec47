/*
 * Wraps the activity_crop_image_new layout, whose ConstraintLayout root is the only view exposed,
 * so bind just checks the root for null and casts it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

public final class ActivityCropImageNewBinding {
  private final ConstraintLayout rootView;

  private ActivityCropImageNewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityCropImageNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropImageNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCropImageNewBinding bind(View rootView) {
    // With no child lookups there is nothing else to validate, so a null root is the only failure
    // reported through NullPointerException. A root that is not a ConstraintLayout fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCropImageNewBinding((ConstraintLayout) rootView);
  }
}
