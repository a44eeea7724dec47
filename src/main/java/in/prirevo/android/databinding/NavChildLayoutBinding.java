/*
 * Wraps a small layout whose RelativeLayout root holds one required text view, tvNavChildLang;
 * inflate builds it and bind finds that view by id or throws, naming it.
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

public final class NavChildLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvNavChildLang;

  /**
   * Private; built only by bind after the text view is found.
   */
  private NavChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvNavChildLang) {
    this.rootView = rootView;
    this.tvNavChildLang = tvNavChildLang;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated RelativeLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.nav_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavChildLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvNavChildLang;
      TypefaceTextView tvNavChildLang = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavChildLang == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, after the child
      // lookup has already passed.
      return new NavChildLayoutBinding((RelativeLayout) rootView, tvNavChildLang);
    }
    // Reached only if tvNavChildLang is absent, giving a message ending in id/tvNavChildLang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
