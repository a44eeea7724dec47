/*
 * Gives typed access to the toolbar_user layout: a Toolbar root and four children found by ID.
 * Either inflate builds the tree and passes it to bind, or a caller hands an existing tree
 * straight to bind. bind looks up each child in turn and calls the private constructor only after
 * all four are found, so every public field of a returned instance is non-null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarUserBinding implements ViewBinding {
  private final Toolbar rootView;

  public final ImageView backButtonToolbar;

  public final TypefaceTextView notiCount;

  public final ImageView notification2;

  public final ImageButton searchField;

  private ToolbarUserBinding(Toolbar rootView, ImageView backButtonToolbar,
      TypefaceTextView notiCount, ImageView notification2, ImageButton searchField) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.notiCount = notiCount;
    this.notification2 = notification2;
    this.searchField = searchField;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarUserBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    // A failed lookup breaks out of this block past the return, so the throw below runs with id
    // still holding the ID that failed. If noti_count is absent, for example, the message ends in
    // the resource name of R.id.noti_count.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TypefaceTextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.notification2;
      ImageView notification2 = ViewBindings.findChildViewById(rootView, id);
      if (notification2 == null) {
        break missingId;
      }

      id = R.id.search_field;
      ImageButton searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given root is not a Toolbar, even after all
      // four children were found.
      return new ToolbarUserBinding((Toolbar) rootView, backButtonToolbar, notiCount, notification2,
          searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
