/*
 * Binds the select_foodbook_list_item layout, whose root is a RelativeLayout, to a single
 * TypefaceTextView field. Both inflate overloads create the tree and hand it to bind. bind finds
 * the text view by ID, returns the binding, or throws a NullPointerException naming the ID it
 * could not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectFoodbookListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView foodbookName;

  private SelectFoodbookListItemBinding(RelativeLayout rootView,
      TypefaceTextView foodbookName) {
    this.rootView = rootView;
    this.foodbookName = foodbookName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SelectFoodbookListItemBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without layout params generated from a parent, so its layout
    // size attributes are dropped.
    return inflate(inflater, null, false);
  }

  public static SelectFoodbookListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is false here. Attaching happens
    // below and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_foodbook_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectFoodbookListItemBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the missing
    // view's ID.
    missingId: {
      id = R.id.foodbook_name;
      TypefaceTextView foodbookName = ViewBindings.findChildViewById(rootView, id);
      if (foodbookName == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires a RelativeLayout root; any
      // other type throws ClassCastException.
      return new SelectFoodbookListItemBinding((RelativeLayout) rootView, foodbookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
