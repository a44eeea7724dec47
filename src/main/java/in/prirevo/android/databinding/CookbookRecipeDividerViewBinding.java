/*
 * Wraps the cookbook_recipe_divider_view layout, a LinearLayout root with no child views bound, so
 * bind only checks the root and casts it.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

public final class CookbookRecipeDividerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CookbookRecipeDividerViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CookbookRecipeDividerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookRecipeDividerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cookbook_recipe_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookRecipeDividerViewBinding bind(View rootView) {
    // With no ID lookups that could fail, this explicit check is the only null guard; it rejects a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new CookbookRecipeDividerViewBinding((LinearLayout) rootView);
  }
}
