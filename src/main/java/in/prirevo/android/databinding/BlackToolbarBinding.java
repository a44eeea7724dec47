/*
 * Binds the black toolbar layout, whose root is an appcompat Toolbar, to typed fields for its back
 * button, count text and search field. The inflate methods create the tree and pass it to bind.
 * bind looks up the three children in a fixed order and either returns a fully populated binding
 * or throws naming the first absent id.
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
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

public final class BlackToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final TypefaceEditText searchText;

  private BlackToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButtonToolbar,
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
  public static BlackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can lend layout parameters, then adds the view only if
    // asked; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.black_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id then holds the id whose lookup came back
    // null. Because back_button_toolbar is checked first, a layout missing both it and search_text
    // reports back_button_toolbar.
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

      id = R.id.search_text;
      TypefaceEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root must really be a Toolbar; any other root type raises a ClassCastException here
      // after all three lookups succeed.
      return new BlackToolbarBinding((Toolbar) rootView, backButtonToolbar, notiCount, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
