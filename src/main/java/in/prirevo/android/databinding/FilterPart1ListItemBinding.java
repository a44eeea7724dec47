/*
 * Wraps the filter_part1_list_item layout: a LinearLayout root with one TypefaceTextView found
 * under the filter_heading ID. inflate produces the tree and calls bind. bind returns the holder
 * if that child exists and otherwise throws a NullPointerException naming the resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FilterPart1ListItemBinding {
  private final LinearLayout rootView;

  public final TypefaceTextView filterHeading;

  private FilterPart1ListItemBinding(LinearLayout rootView, TypefaceTextView filterHeading) {
    this.rootView = rootView;
    this.filterHeading = filterHeading;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterPart1ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent for layout parameters without attaching. addView then attaches the root,
   * so a null parent is acceptable only when attachToParent is false.
   */
  public static FilterPart1ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_part1_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterPart1ListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filter_heading;
      TypefaceTextView filterHeading =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterHeading == null) {
        break missingId;
      }

      return new FilterPart1ListItemBinding((LinearLayout) rootView, filterHeading);
    }
    // With a single lookup, id can only be R.id.filter_heading here, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
