/*
 * Wraps the recipe_result_sort_by layout in typed fields: a LinearLayout root, the RadioGroup
 * radio and four RadioButtons. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID and hands them all to the private constructor, so an instance exists
 * only once every view was found. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class RecipeResultSortByBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radioBtnLeastIngredients;

  @NonNull
  public final RadioButton radioBtnPopular;

  @NonNull
  public final RadioButton radioBtnQuickestToMake;

  @NonNull
  public final RadioButton radioBtnRelevance;

  private RecipeResultSortByBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radio,
      @NonNull RadioButton radioBtnLeastIngredients, @NonNull RadioButton radioBtnPopular,
      @NonNull RadioButton radioBtnQuickestToMake, @NonNull RadioButton radioBtnRelevance) {
    this.rootView = rootView;
    this.radio = radio;
    this.radioBtnLeastIngredients = radioBtnLeastIngredients;
    this.radioBtnPopular = radioBtnPopular;
    this.radioBtnQuickestToMake = radioBtnQuickestToMake;
    this.radioBtnRelevance = radioBtnRelevance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeResultSortByBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeResultSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters. The addView
    // below does the attaching, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_result_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeResultSortByBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Children are looked up in a fixed order, and id is set before each lookup, so the first
    // missing view is the one reported. For example, if radio and radio_btn_least_ingredients are
    // found but radio_btn_popular is not, id still holds R.id.radio_btn_popular when the break
    // leaves the block.
    missingId: {
      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_btn_least_ingredients;
      RadioButton radioBtnLeastIngredients = ViewBindings.findChildViewById(rootView, R.id.radio_btn_least_ingredients);
      if (radioBtnLeastIngredients == null) {
        break missingId;
      }

      id = R.id.radio_btn_popular;
      RadioButton radioBtnPopular = ViewBindings.findChildViewById(rootView, R.id.radio_btn_popular);
      if (radioBtnPopular == null) {
        break missingId;
      }

      id = R.id.radio_btn_quickest_to_make;
      RadioButton radioBtnQuickestToMake = ViewBindings.findChildViewById(rootView, R.id.radio_btn_quickest_to_make);
      if (radioBtnQuickestToMake == null) {
        break missingId;
      }

      id = R.id.radio_btn_relevance;
      RadioButton radioBtnRelevance = ViewBindings.findChildViewById(rootView, R.id.radio_btn_relevance);
      if (radioBtnRelevance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new RecipeResultSortByBinding((LinearLayout) rootView, radio,
          radioBtnLeastIngredients, radioBtnPopular, radioBtnQuickestToMake, radioBtnRelevance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
