/*
 * Binds the layout R.layout.add_recipe_ingredients: inflate builds the tree, and bind collects
 * seven direct view references plus a nested binding built from the child with id toolbar. All
 * eight lookups must succeed before the private constructor runs; otherwise bind throws and no
 * instance exists.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class AddRecipeIngredientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout headers;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final LinearLayout plus;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Typed as a binding rather than a view, so the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  private AddRecipeIngredientsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull LinearLayout headers, @NonNull ScrollView nestedScrollView,
      @NonNull LinearLayout plus, @NonNull RecyclerView rvIngredients, @NonNull TextView text,
      @NonNull TextView text1, @NonNull ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.headers = headers;
    this.nestedScrollView = nestedScrollView;
    this.plus = plus;
    this.rvIngredients = rvIngredients;
    this.text = text;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not parent; parent is passed only
    // so the root's layout params fit it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.add_recipe_ingredients, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRecipeIngredientsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Eight lookups run in fixed order, and id always holds the identifier of the lookup in
    // progress, so a break leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.headers;
      LinearLayout headers = ViewBindings.findChildViewById(rootView, id);
      if (headers == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rv_ingredients;
      RecyclerView rvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; only the presence of a child with this id is checked here, not
      // its class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarWithButtonBinding.bind, so that binding's own
      // requirements apply to the toolbar's subtree before this outer binding is built.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      // The cast requires the top of the tree to be a RelativeLayout; the toolbar argument is the
      // nested binding, not the raw view from the lookup.
      return new AddRecipeIngredientsBinding((RelativeLayout) rootView, bg, headers, nestedScrollView,
          plus, rvIngredients, text, text1, binding_toolbar);
    }
    // Produces the full resource name of the failed id, for example one ending in
    // id/rv_ingredients if that list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
