/*
 * Binds the nav_drawer_row_language layout to typed references for its icon and two text rows.
 * inflate builds the view tree from that layout and hands the root to bind, which finds each child
 * by id and wraps all three, plus the root, in an immutable holder. Callers read the children
 * through the public final fields and the root through getRoot. If any of the three ids cannot be
 * found, bind throws at once instead of returning a holder with a null field.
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

public final class NavDrawerRowLanguageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRow;

  @NonNull
  public final TypefaceTextView secondRow;

  @NonNull
  public final TypefaceTextView topRow;

  private NavDrawerRowLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageRow, @NonNull TypefaceTextView secondRow,
      @NonNull TypefaceTextView topRow) {
    this.rootView = rootView;
    this.imageRow = imageRow;
    this.secondRow = secondRow;
    this.topRow = topRow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerRowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerRowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent. When attachToParent is true, addView below does the attaching, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.nav_drawer_row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerRowLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_row;
      ImageView imageRow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_row);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      TypefaceTextView secondRow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.second_row);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.top_row;
      TypefaceTextView topRow = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.top_row);
      if (topRow == null) {
        break missingId;
      }

      return new NavDrawerRowLanguageBinding((RelativeLayout) rootView, imageRow, secondRow,
          topRow);
    }
    // This is reached only through a break, with id holding the first lookup that returned null.
    // getResourceName turns that id into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
