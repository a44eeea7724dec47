/*
 * Binds R.layout.view_recipe_comments_tabs_custom, whose outer element is a LinearLayout, to a
 * field for its TypefaceTextView. inflate hands the new root to bind, which looks up that single
 * text view and throws a NullPointerException naming it if it is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeCommentsTabsCustomBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView text;

  private ViewRecipeCommentsTabsCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCommentsTabsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCommentsTabsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the manual addView runs only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_comments_tabs_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCommentsTabsCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports id/text.
      id = R.id.text;
      TypefaceTextView text = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The outer element must be a LinearLayout for this cast to succeed.
      return new ViewRecipeCommentsTabsCustomBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
