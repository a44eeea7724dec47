/*
 * Wraps the search_by_ingrdients layout: a RelativeLayout root with a LinearLayout text_layout and
 * a TextView title_search. inflate builds the tree, and bind resolves both children before
 * constructing the binding, throwing with the missing ID if either is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class SearchByIngrdientsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleSearch;

  private SearchByIngrdientsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout textLayout, @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.titleSearch = titleSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchByIngrdientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchByIngrdientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added next, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.search_by_ingrdients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchByIngrdientsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // text_layout is looked up first, so if both children are absent the error names text_layout.
    missingId: {
      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextView titleSearch = ViewBindings.findChildViewById(rootView, R.id.title_search);
      if (titleSearch == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type fails here with ClassCastException.
      return new SearchByIngrdientsBinding((RelativeLayout) rootView, textLayout, titleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
