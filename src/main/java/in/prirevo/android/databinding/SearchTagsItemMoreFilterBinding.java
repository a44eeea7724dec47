/*
 * Holds the inflated search_tags_item_more_filter layout: its LinearLayout root plus one
 * TypefaceTextView reached as a field. The inflate overloads create the view tree and hand it to
 * bind. bind looks up the text view by ID and throws a NullPointerException carrying the resource
 * name when it is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchTagsItemMoreFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TypefaceTextView textMoreFilter;

  private SearchTagsItemMoreFilterBinding(LinearLayout rootView,
      TypefaceTextView textMoreFilter) {
    this.rootView = rootView;
    this.textMoreFilter = textMoreFilter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchTagsItemMoreFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchTagsItemMoreFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The explicit addView then attaches it only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_tags_item_more_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchTagsItemMoreFilterBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means a
    // lookup failed and id names the failed view.
    missingId: {
      id = R.id.textMoreFilter;
      TypefaceTextView textMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (textMoreFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new SearchTagsItemMoreFilterBinding((LinearLayout) rootView, textMoreFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
