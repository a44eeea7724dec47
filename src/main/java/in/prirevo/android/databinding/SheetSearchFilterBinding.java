/*
 * Wraps the sheet_search_filter layout, a ConstraintLayout root with a divider, a filter
 * RecyclerView and two TextViews. The inflate overloads produce the view tree and pass it to bind,
 * which finds the four children by id and constructs the holder. If a child is missing, bind
 * throws an exception naming it, so no partially filled binding is ever returned.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class SheetSearchFilterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textFilter;

  private SheetSearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerFilter, @NonNull TextView textDone,
      @NonNull TextView textFilter) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerFilter = recyclerFilter;
    this.textDone = textDone;
    this.textFilter = textFilter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. The parent, if any, only sets
    // layout parameters until it is added explicitly below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.sheet_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSearchFilterBinding bind(@NonNull View rootView) {
    // Stays at the id of the failed lookup when the break jumps out. If only text_done were
    // missing, the exception would name text_done, after divider and recycler_filter were found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_filter;
      TextView textFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SheetSearchFilterBinding((ConstraintLayout) rootView, divider, recyclerFilter,
          textDone, textFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
