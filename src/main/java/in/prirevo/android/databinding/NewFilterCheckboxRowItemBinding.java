/*
 * Binds the new_filter_checkbox_row_item layout, whose root view is itself the checkbox. No child
 * lookups are needed, and both rootView and checkbox refer to the same CheckBox object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

public final class NewFilterCheckboxRowItemBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkbox;

  private NewFilterCheckboxRowItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFilterCheckboxRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFilterCheckboxRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params. The view is added to parent only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.new_filter_checkbox_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFilterCheckboxRowItemBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, this null check takes the place of the
    // missing-view error. A non-null root that is not a CheckBox fails at the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkbox = (CheckBox) rootView;

    return new NewFilterCheckboxRowItemBinding((CheckBox) rootView, checkbox);
  }
}
