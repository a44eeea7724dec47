/*
 * Wraps the search_recommend_tags layout, a LinearLayout root holding one TextView,
 * tagsRecommended. inflate builds the tree, and bind finds the TextView by ID, throwing if it is
 * absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class SearchRecommendTagsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagsRecommended;

  private SearchRecommendTagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagsRecommended) {
    this.rootView = rootView;
    this.tagsRecommended = tagsRecommended;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a true attachToParent attaches via addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.search_recommend_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tagsRecommended;
      TextView tagsRecommended = ViewBindings.findChildViewById(rootView, R.id.tagsRecommended);
      if (tagsRecommended == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout.
      return new SearchRecommendTagsBinding((LinearLayout) rootView, tagsRecommended);
    }
    // With one lookup, id can only be R.id.tagsRecommended here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
