/*
 * Gives typed access to the views of the add_video_recipe_ingredients layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * seven children by ID and stops at the first one missing. Otherwise it stores them in a binding
 * whose fields never change. The toolbar child is handed to ToolbarWithButtonBinding.bind, and the
 * binding that call returns is stored instead of the plain view.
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

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddVideoRecipeIngredientsBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Binding returned by ToolbarWithButtonBinding.bind for the toolbar view; reach the toolbar's
   * views through this object, not through a view field here.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  private AddVideoRecipeIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bg, @NonNull LinearLayout headers, @NonNull ScrollView nestedScrollView,
      @NonNull LinearLayout plus, @NonNull RecyclerView rvIngredients, @NonNull TextView text,
      @NonNull ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.bg = bg;
    this.headers = headers;
    this.nestedScrollView = nestedScrollView;
    this.plus = plus;
    this.rvIngredients = rvIngredients;
    this.text = text;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVideoRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVideoRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params and addView below does the attaching.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_video_recipe_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVideoRecipeIngredientsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error after the block names the first view
    // not found.
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.headers;
      LinearLayout headers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headers == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rv_ingredients;
      RecyclerView rvIngredients = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only the root handed to the toolbar binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This binding is built only after ToolbarWithButtonBinding.bind has returned for the
      // toolbar view.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      return new AddVideoRecipeIngredientsBinding((LinearLayout) rootView, bg, headers,
          nestedScrollView, plus, rvIngredients, text, binding_toolbar);
    }
    // Reached only by a break. For example, if rv_ingredients is absent, bg, headers,
    // nestedScrollView and plus were already found and the message names rv_ingredients.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
