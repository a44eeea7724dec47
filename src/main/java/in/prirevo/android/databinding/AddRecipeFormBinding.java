/*
 * Wraps an inflated add-recipe form in an object whose fields point straight at thirty named child
 * views, so callers avoid repeated lookups. Either inflate overload builds the view tree from
 * R.layout.add_recipe_form and hands it to bind, or a caller that already has the tree calls bind
 * directly. bind searches the tree in a fixed order and calls the private constructor only after
 * every search has found a view, so a returned instance never holds a null field. If any child is
 * absent, no instance is built and bind throws instead of returning.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

/**
 * Holds references into one view tree and no other state; every field is final, so a binding stays
 * tied to the tree it was built from.
 */
public final class AddRecipeFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRecipeTerms;

  @NonNull
  public final TextView contestButton;

  @NonNull
  public final EditText cookingTimeValue;

  @NonNull
  public final ImageView describeRecipeMic;

  @NonNull
  public final EditText dishDescription;

  @NonNull
  public final EditText dishName;

  /**
   * Declared as plain View, so only the base View API is available through this field; bind
   * accepts a child of any class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorImage;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final LinearLayout linearUploadImages;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ProgressBar noInternetProgBar;

  @NonNull
  public final EditText prepTimeValue;

  @NonNull
  public final ImageView recipeNameMic;

  @NonNull
  public final RecyclerView recyclerRecipeImages;

  @NonNull
  public final RelativeLayout relativeEnterTip;

  @NonNull
  public final TextView retryNoInternet;

  @NonNull
  public final EditText servesValue;

  @NonNull
  public final TextView tagRecipesButton;

  @NonNull
  public final TextView textEnterIngredient;

  @NonNull
  public final TextView textEnterSteps;

  @NonNull
  public final TextView textEnterTip;

  @NonNull
  public final TextInputLayout textInputCookingTimeValue;

  @NonNull
  public final TextInputLayout textInputDishDescription;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputPrepTimeValue;

  @NonNull
  public final TextInputLayout textInputServesValue;

  @NonNull
  public final RelativeLayout uploadImageInitial;

  @NonNull
  public final TextView uploadPhoto;

  private AddRecipeFormBinding(@NonNull LinearLayout rootView, @NonNull TextView addRecipeTerms,
      @NonNull TextView contestButton, @NonNull EditText cookingTimeValue,
      @NonNull ImageView describeRecipeMic, @NonNull EditText dishDescription,
      @NonNull EditText dishName, @NonNull View divider, @NonNull TextView errorImage,
      @NonNull LinearLayout errorLinearLayout, @NonNull LinearLayout linearUploadImages,
      @NonNull ScrollView nestedScrollView, @NonNull LinearLayout noInternetLayout,
      @NonNull ProgressBar noInternetProgBar, @NonNull EditText prepTimeValue,
      @NonNull ImageView recipeNameMic, @NonNull RecyclerView recyclerRecipeImages,
      @NonNull RelativeLayout relativeEnterTip, @NonNull TextView retryNoInternet,
      @NonNull EditText servesValue, @NonNull TextView tagRecipesButton,
      @NonNull TextView textEnterIngredient, @NonNull TextView textEnterSteps,
      @NonNull TextView textEnterTip, @NonNull TextInputLayout textInputCookingTimeValue,
      @NonNull TextInputLayout textInputDishDescription, @NonNull TextInputLayout textInputLastName,
      @NonNull TextInputLayout textInputPrepTimeValue, @NonNull TextInputLayout textInputServesValue,
      @NonNull RelativeLayout uploadImageInitial, @NonNull TextView uploadPhoto) {
    // Arguments are stored exactly as passed; the only caller, bind, passes views it found under
    // rootView.
    this.rootView = rootView;
    this.addRecipeTerms = addRecipeTerms;
    this.contestButton = contestButton;
    this.cookingTimeValue = cookingTimeValue;
    this.describeRecipeMic = describeRecipeMic;
    this.dishDescription = dishDescription;
    this.dishName = dishName;
    this.divider = divider;
    this.errorImage = errorImage;
    this.errorLinearLayout = errorLinearLayout;
    this.linearUploadImages = linearUploadImages;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLayout = noInternetLayout;
    this.noInternetProgBar = noInternetProgBar;
    this.prepTimeValue = prepTimeValue;
    this.recipeNameMic = recipeNameMic;
    this.recyclerRecipeImages = recyclerRecipeImages;
    this.relativeEnterTip = relativeEnterTip;
    this.retryNoInternet = retryNoInternet;
    this.servesValue = servesValue;
    this.tagRecipesButton = tagRecipesButton;
    this.textEnterIngredient = textEnterIngredient;
    this.textEnterSteps = textEnterSteps;
    this.textEnterTip = textEnterTip;
    this.textInputCookingTimeValue = textInputCookingTimeValue;
    this.textInputDishDescription = textInputDishDescription;
    this.textInputLastName = textInputLastName;
    this.textInputPrepTimeValue = textInputPrepTimeValue;
    this.textInputServesValue = textInputServesValue;
    this.uploadImageInitial = uploadImageInitial;
    this.uploadPhoto = uploadPhoto;
  }

  /**
   * Returns the top of the bound tree; narrowing the return type from View to LinearLayout lets
   * callers use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, so the
    // caller must supply layout params when it attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because with true LayoutInflater.inflate
    // would return the parent rather than the new root, and bind would then search the wrong view.
    // Passing parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.add_recipe_form, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; attaching happens before bind, so a missing child still throws after the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as on one from inflate; rootView must be the
   * LinearLayout at the top of the form, since it is cast to that type at the end.
   */
  @NonNull
  public static AddRecipeFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; id is
    // declared outside it so that path can still read which lookup failed.
    missingId: {
      // Lookups search rootView's descendants by id, and the order decides which id is named when
      // several are missing. For example, with both dish_name and serves_value absent, the search
      // stops at dish_name and serves_value is never looked up.
      id = R.id.add_recipe_terms;
      TextView addRecipeTerms = ViewBindings.findChildViewById(rootView, id);
      if (addRecipeTerms == null) {
        break missingId;
      }

      id = R.id.contestButton;
      TextView contestButton = ViewBindings.findChildViewById(rootView, id);
      if (contestButton == null) {
        break missingId;
      }

      id = R.id.cooking_time_value;
      EditText cookingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeValue == null) {
        break missingId;
      }

      id = R.id.describe_recipe_mic;
      ImageView describeRecipeMic = ViewBindings.findChildViewById(rootView, id);
      if (describeRecipeMic == null) {
        break missingId;
      }

      id = R.id.dish_description;
      EditText dishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dishDescription == null) {
        break missingId;
      }

      id = R.id.dish_name;
      EditText dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      // In the other lookups the generic result is cast to the declared type at assignment, so a
      // child of the wrong class throws ClassCastException before the null check; typing this one
      // as View lets any class pass.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_image;
      TextView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.linear_upload_images;
      LinearLayout linearUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (linearUploadImages == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.noInternetProgBar;
      ProgressBar noInternetProgBar = ViewBindings.findChildViewById(rootView, id);
      if (noInternetProgBar == null) {
        break missingId;
      }

      id = R.id.prep_time_value;
      EditText prepTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (prepTimeValue == null) {
        break missingId;
      }

      id = R.id.recipe_name_mic;
      ImageView recipeNameMic = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameMic == null) {
        break missingId;
      }

      id = R.id.recycler_recipe_images;
      RecyclerView recyclerRecipeImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipeImages == null) {
        break missingId;
      }

      id = R.id.relative_enter_tip;
      RelativeLayout relativeEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (relativeEnterTip == null) {
        break missingId;
      }

      id = R.id.retryNoInternet;
      TextView retryNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (retryNoInternet == null) {
        break missingId;
      }

      id = R.id.serves_value;
      EditText servesValue = ViewBindings.findChildViewById(rootView, id);
      if (servesValue == null) {
        break missingId;
      }

      id = R.id.tag_recipes_button;
      TextView tagRecipesButton = ViewBindings.findChildViewById(rootView, id);
      if (tagRecipesButton == null) {
        break missingId;
      }

      id = R.id.text_enter_ingredient;
      TextView textEnterIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textEnterIngredient == null) {
        break missingId;
      }

      id = R.id.text_enter_steps;
      TextView textEnterSteps = ViewBindings.findChildViewById(rootView, id);
      if (textEnterSteps == null) {
        break missingId;
      }

      id = R.id.text_enter_tip;
      TextView textEnterTip = ViewBindings.findChildViewById(rootView, id);
      if (textEnterTip == null) {
        break missingId;
      }

      id = R.id.text_input_cooking_time_value;
      TextInputLayout textInputCookingTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textInputCookingTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_dish_description;
      TextInputLayout textInputDishDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputDishDescription == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_prep_time_value;
      TextInputLayout textInputPrepTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textInputPrepTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_serves_value;
      TextInputLayout textInputServesValue = ViewBindings.findChildViewById(rootView, id);
      if (textInputServesValue == null) {
        break missingId;
      }

      id = R.id.upload_image_initial;
      RelativeLayout uploadImageInitial = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageInitial == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The cast throws ClassCastException if
      // the tree's root is not a LinearLayout, for example when bind is given an inner view
      // instead of the top of the form.
      return new AddRecipeFormBinding((LinearLayout) rootView, addRecipeTerms, contestButton,
          cookingTimeValue, describeRecipeMic, dishDescription, dishName, divider, errorImage,
          errorLinearLayout, linearUploadImages, nestedScrollView, noInternetLayout,
          noInternetProgBar, prepTimeValue, recipeNameMic, recyclerRecipeImages, relativeEnterTip,
          retryNoInternet, servesValue, tagRecipesButton, textEnterIngredient, textEnterSteps,
          textEnterTip, textInputCookingTimeValue, textInputDishDescription, textInputLastName,
          textInputPrepTimeValue, textInputServesValue, uploadImageInitial, uploadPhoto);
    }
    // id still holds the identifier of the lookup that broke out; getResourceName turns it into
    // its full package:id/entry form, for example ending in id/dish_name when dish_name was the
    // child not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a binding with a null field; the
    // message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
