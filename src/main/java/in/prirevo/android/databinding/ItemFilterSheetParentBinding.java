/*
 * Holds typed references to the views of the item_filter_sheet_parent layout: a header layout with
 * a title, a divider and a RecyclerView under a RelativeLayout root. Both inflate overloads build
 * the view from the layout resource and finish through bind. bind resolves every child by id and
 * either returns a fully populated binding or throws with the name of the first absent id.
 * Instances do not change after construction.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFilterSheetParentBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final RelativeLayout headerLayout;

  public final RecyclerView recyclerView;

  public final TextView title;

  private ItemFilterSheetParentBinding(RelativeLayout rootView, View divider,
      RelativeLayout headerLayout, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFilterSheetParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterSheetParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater derive layout params; attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_sheet_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterSheetParentBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and id is
    // set before each lookup so it names the view that was missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemFilterSheetParentBinding((RelativeLayout) rootView, divider, headerLayout,
          recyclerView, title);
    }
    // Turns the numeric id into its resource name, so a missing title yields "Missing required
    // view with ID: <package>:id/title" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
