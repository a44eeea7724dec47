/*
 * Binds the nav_language_row layout to typed references for an icon, a switch indicator image, a
 * label and a nested RelativeLayout. inflate builds the tree from that layout and may attach it to
 * a parent before handing the root to bind. bind looks up the four children by id in a fixed order
 * and builds an immutable holder. If a child is absent, it throws a NullPointerException naming
 * that child instead of returning a partial binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NavLanguageRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRow;

  @NonNull
  public final ImageView ivLangSwitchIndicator;

  @NonNull
  public final TypefaceTextView navSwitchLang;

  @NonNull
  public final RelativeLayout randomLayout;

  /**
   * The constructor receives views that bind has already found and cast, and it only stores them.
   * Both rootView and randomLayout are RelativeLayouts, so the argument order matters: a swap
   * would still compile.
   */
  private NavLanguageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRow,
      @NonNull ImageView ivLangSwitchIndicator, @NonNull TypefaceTextView navSwitchLang,
      @NonNull RelativeLayout randomLayout) {
    this.rootView = rootView;
    this.imageRow = imageRow;
    this.ivLangSwitchIndicator = ivLangSwitchIndicator;
    this.navSwitchLang = navSwitchLang;
    this.randomLayout = randomLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. Attaching is left
    // to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLanguageRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in a fixed order. For example, if image_row and navSwitchLang are both
      // missing, the walk stops here and the exception names only image_row.
      id = R.id.image_row;
      ImageView imageRow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_row);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.ivLangSwitchIndicator;
      ImageView ivLangSwitchIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLangSwitchIndicator);
      if (ivLangSwitchIndicator == null) {
        break missingId;
      }

      id = R.id.navSwitchLang;
      TypefaceTextView navSwitchLang = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.navSwitchLang);
      if (navSwitchLang == null) {
        break missingId;
      }

      id = R.id.randomLayout;
      RelativeLayout randomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.randomLayout);
      if (randomLayout == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new NavLanguageRowBinding((RelativeLayout) rootView, imageRow, ivLangSwitchIndicator,
          navSwitchLang, randomLayout);
    }
    // id names the first missing view, and getResourceName expands it to the package:type/entry
    // form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
