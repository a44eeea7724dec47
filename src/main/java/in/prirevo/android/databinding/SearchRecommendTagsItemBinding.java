/*
 * Wraps the search_recommend_tags_item layout, a LinearLayout root with one TextView,
 * tagsSearchRecommended. The inflate overloads build the tree and pass it to bind, which finds
 * that child by ID and throws with the ID's name if it is missing.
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

public final class SearchRecommendTagsItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagsSearchRecommended;

  private SearchRecommendTagsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagsSearchRecommended) {
    this.rootView = rootView;
    this.tagsSearchRecommended = tagsSearchRecommended;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the addView below does when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.search_recommend_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendTagsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tagsSearchRecommended;
      TextView tagsSearchRecommended = ViewBindings.findChildViewById(rootView, R.id.tagsSearchRecommended);
      if (tagsSearchRecommended == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the layout's root is one.
      return new SearchRecommendTagsItemBinding((LinearLayout) rootView, tagsSearchRecommended);
    }
    // getResourceName gives the full package:type/entry name of R.id.tagsSearchRecommended for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
