/*
 * Wraps the search_item_heading layout, a RelativeLayout root with a single TypefaceTextView,
 * title_search. inflate builds the tree, and bind looks up that one child, throwing if it is
 * absent.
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

public final class SearchItemHeadingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView titleSearch;

  private SearchItemHeadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView titleSearch) {
    this.rootView = rootView;
    this.titleSearch = titleSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, giving an unattached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added next, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.search_item_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHeadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.title_search;
      TypefaceTextView titleSearch = ViewBindings.findChildViewById(rootView, R.id.title_search);
      if (titleSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new SearchItemHeadingBinding((RelativeLayout) rootView, titleSearch);
    }
    // Only one lookup exists, so id here is always R.id.title_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
