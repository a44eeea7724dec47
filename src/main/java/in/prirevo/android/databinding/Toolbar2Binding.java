/*
 * Gives callers of the toolbar2 layout typed final fields for its androidx Toolbar root and its
 * ImageView, TypefaceTextView and ImageButton children. Inflation and binding run in one path:
 * inflate builds the tree and optionally attaches it. bind then resolves each child by id and
 * either returns a complete binding or throws.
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

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButtonToolbar;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final ImageButton searchField;

  private Toolbar2Binding(@NonNull Toolbar rootView, @NonNull ImageView backButtonToolbar,
      @NonNull TypefaceTextView notiCount, @NonNull ImageButton searchField) {
    this.rootView = rootView;
    this.backButtonToolbar = backButtonToolbar;
    this.notiCount = notiCount;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated Toolbar has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Only the first missing child is reported. If both noti_count and search_field are absent,
    // the break happens at noti_count and search_field is never searched.
    missingId: {
      id = R.id.back_button_toolbar;
      ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonToolbar == null) {
        break missingId;
      }

      id = R.id.noti_count;
      // A view with this id but a different class fails the cast with ClassCastException rather
      // than the missing-view NullPointerException.
      TypefaceTextView notiCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.search_field;
      ImageButton searchField = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      return new Toolbar2Binding((Toolbar) rootView, backButtonToolbar, notiCount, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
