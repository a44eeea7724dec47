/*
 * Binds the autocomplete_row_item layout: a RelativeLayout root with a count, a text container and
 * two text views. inflate builds the tree and passes the root to bind. bind looks up the four
 * children by ID in order. It throws NullPointerException naming the first missing one, or else
 * returns a binding with final fields.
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

public final class AutocompleteRowItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleSearch;

  @NonNull
  public final TextView typeSearch;

  private AutocompleteRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout textLayout, @NonNull TextView titleSearch,
      @NonNull TextView typeSearch) {
    this.rootView = rootView;
    this.count = count;
    this.textLayout = textLayout;
    this.titleSearch = titleSearch;
    this.typeSearch = typeSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.autocomplete_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteRowItemBinding bind(@NonNull View rootView) {
    // Stores the ID being looked up so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.count;
      // findChildViewById searches below the root. A view with this ID that is not a TextView
      // throws ClassCastException.
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextView titleSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.type_search;
      TextView typeSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all four children exist.
      return new AutocompleteRowItemBinding((RelativeLayout) rootView, count, textLayout,
          titleSearch, typeSearch);
    }
    // Reached only by a break. For example, if title_search and type_search are both absent, the
    // message names title_search, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
