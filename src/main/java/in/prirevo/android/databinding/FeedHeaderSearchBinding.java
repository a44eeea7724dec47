/*
 * Ties the feed_header_search layout to typed fields: a LinearLayout root, an inner LinearLayout,
 * a header text view and a search icon. bind resolves the three children by id. If any is missing,
 * it throws with the resource name of the first one not found. Both inflate overloads build the
 * layout and then call bind on its root.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id full_view, so it is a child and a separate object from the root, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout fullView;

  @NonNull
  public final TypefaceTextView headerText;

  @NonNull
  public final ImageView searchIcon;

  private FeedHeaderSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fullView,
      @NonNull TypefaceTextView headerText, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.headerText = headerText;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedHeaderSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The order full_view, header_text, searchIcon decides which id is reported. A layout lacking
    // only searchIcon passes the first two checks and fails with searchIcon in the message.
    missingId: {
      id = R.id.full_view;
      LinearLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TypefaceTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout's root is of another
      // type.
      return new FeedHeaderSearchBinding((LinearLayout) rootView, fullView, headerText, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
