/*
 * Wraps the search_item layout, a RelativeLayout root with two TypefaceTextViews, title_search and
 * type. Either inflate overload creates the tree and calls bind, which finds both children by ID
 * and returns a binding only if both exist.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView titleSearch;

  @NonNull
  public final TypefaceTextView type;

  private SearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView titleSearch, @NonNull TypefaceTextView type) {
    this.rootView = rootView;
    this.titleSearch = titleSearch;
    this.type = type;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id holds the ID being sought, so if title_search is found but type is missing, id stays at
    // R.id.type for the message.
    missingId: {
      id = R.id.title_search;
      TypefaceTextView titleSearch = ViewBindings.findChildViewById(rootView, R.id.title_search);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.type;
      TypefaceTextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      return new SearchItemBinding((RelativeLayout) rootView, titleSearch, type);
    }
    // Reached only by break; the resource name replaces the raw int in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
