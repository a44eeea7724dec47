/*
 * Exposes the toolbar_new_search layout as a Toolbar root with backButtonToolbar (ImageView),
 * notiCount (TypefaceTextView) and searchText (TypefaceEditText). Both inflate overloads end in
 * bind, which finds the three children by id in declaration order. bind returns a binding only
 * when all exist, otherwise throwing NullPointerException with the missing view's resource name.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarNewSearchBinding implements ViewBinding {
  /**
   * The same Toolbar that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final TypefaceEditText searchText;

  private ToolbarNewSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView backButtonToolbar,
      @NonNull TypefaceTextView notiCount, @NonNull TypefaceEditText searchText) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.notiCount = notiCount;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // id is reassigned before every lookup. For a tree lacking search_text, the first two lookups
    // succeed and the break leaves id at search_text.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TypefaceTextView notiCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.search_text;
      TypefaceEditText searchText = (TypefaceEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root is cast to Toolbar only here, after the children are resolved, so a non-Toolbar
      // root throws ClassCastException at this step.
      return new ToolbarNewSearchBinding((Toolbar) rootView, backButtonToolbar, notiCount,
          searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
