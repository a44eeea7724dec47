/*
 * Wraps a layout whose root is a single TextView, either by inflating the layout resource or by
 * wrapping an existing view, so callers reach that text view with no lookup; rootView and
 * textFilter always hold the same object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.prirevo.android.R;

public final class ItemFilterSheetChildBinding {
  private final TextView rootView;

  public final TextView textFilter;

  private ItemFilterSheetChildBinding(TextView rootView, TextView textFilter) {
    this.rootView = rootView;
    this.textFilter = textFilter;
  }

  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the returned view is
   * left detached.
   */
  public static ItemFilterSheetChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterSheetChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and the view is added by hand below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_sheet_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterSheetChildBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the filter text.
    TextView textFilter = (TextView) rootView;

    // Both fields receive the same view, and the cast throws ClassCastException when the root is
    // not a TextView.
    return new ItemFilterSheetChildBinding((TextView) rootView, textFilter);
  }
}
