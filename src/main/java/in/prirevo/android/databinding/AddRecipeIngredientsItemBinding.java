/*
 * Binds the layout R.layout.add_recipe_ingredients_item: inflate builds the tree, and bind looks
 * up its six children and stores them in final fields through the private constructor. An instance
 * exists only when every lookup succeeds; otherwise bind throws a NullPointerException.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class AddRecipeIngredientsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ingredient;

  @NonNull
  public final LinearLayout linearUnits;

  /**
   * Found among rootView's descendants, so it is a separate view from the root even though both
   * are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final EditText quantityNumber;

  @NonNull
  public final EditText units;

  private AddRecipeIngredientsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ingredient, @NonNull LinearLayout linearUnits,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView minus,
      @NonNull EditText quantityNumber, @NonNull EditText units) {
    this.rootView = rootView;
    this.ingredient = ingredient;
    this.linearUnits = linearUnits;
    this.mainLayout = mainLayout;
    this.minus = minus;
    this.quantityNumber = quantityNumber;
    this.units = units;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeIngredientsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped; the three-argument form keeps
    // them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeIngredientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.add_recipe_ingredients_item, parent, false);
    // parent must be non-null when attachToParent is true; when it is false, parent only shapes
    // the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRecipeIngredientsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Six lookups in fixed order; for example, if minus and units are both missing, only minus is
    // named, because the search stops there.
    missingId: {
      id = R.id.ingredient;
      EditText ingredient = ViewBindings.findChildViewById(rootView, id);
      if (ingredient == null) {
        break missingId;
      }

      id = R.id.linear_units;
      LinearLayout linearUnits = ViewBindings.findChildViewById(rootView, id);
      if (linearUnits == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.quantityNumber;
      EditText quantityNumber = ViewBindings.findChildViewById(rootView, id);
      if (quantityNumber == null) {
        break missingId;
      }

      id = R.id.units;
      EditText units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new AddRecipeIngredientsItemBinding((RelativeLayout) rootView, ingredient, linearUnits,
          mainLayout, minus, quantityNumber, units);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
