/*
 * Binds the recipe search result layout: a RelativeLayout root with a RecyclerView and a TextView.
 * Both inflate overloads end in bind, which checks rv_recipe first and statusText second and
 * throws naming the first one absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewRecipeSearchResultBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvRecipe;

  public final TextView statusText;

  /**
   * Private, so instances come only from bind, which guarantees both views were found.
   */
  private FragmentNewRecipeSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecipe, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
    this.statusText = statusText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRecipeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRecipeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_new_recipe_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRecipeSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recipe;
      RecyclerView rvRecipe = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      // This ID is camel case, unlike rv_recipe, so the error message shows it as id/statusText.
      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentNewRecipeSearchResultBinding((RelativeLayout) rootView, rvRecipe,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
