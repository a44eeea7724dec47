/*
 * Wraps the inflated search_tags_item_more layout in an object holding its LinearLayout root and
 * its single TextView, so callers use a field instead of a lookup. Both inflate overloads end in
 * bind, which finds the TextView by ID and either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTagsItemMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tagsSearchRecommended;

  private SearchTagsItemMoreBinding(LinearLayout rootView, TextView tagsSearchRecommended) {
    this.rootView = rootView;
    this.tagsSearchRecommended = tagsSearchRecommended;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchTagsItemMoreBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root from, so
    // the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static SearchTagsItemMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params for the root;
    // attachToRoot stays false, and the view is added below only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.search_tags_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchTagsItemMoreBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the shared throw below, while id
    // still holds the ID that was being looked up.
    missingId: {
      id = R.id.tagsSearchRecommended;
      TextView tagsSearchRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tagsSearchRecommended == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchTagsItemMoreBinding((LinearLayout) rootView, tagsSearchRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
