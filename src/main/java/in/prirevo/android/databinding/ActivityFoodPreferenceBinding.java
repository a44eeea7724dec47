/*
 * Exposes the views of the activity_food_preference layout as typed final fields. inflate expands
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required child under the root in declaration order and reuses the root itself for relativeRoot.
 * It then either builds the holder or throws NullPointerException naming the first ID it could not
 * find. The root is held twice, as rootView and relativeRoot, and both refer to the same
 * RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFoodPreferenceBinding {
  private final RelativeLayout rootView;

  public final Button buttonBack;

  public final ImageView imageFoodTypeNonVegetarian;

  public final ImageView imageFoodTypeVegetarian;

  public final ImageView imageLogoBg;

  public final ImageView imageProgress2;

  public final RelativeLayout relativeNonVegetarian;

  /**
   * Not a separate child: bind sets it to the root, so it is identical to rootView and to what
   * getRootLayout returns.
   */
  public final RelativeLayout relativeRoot;

  public final RelativeLayout relativeVegetarian;

  public final TextView textNonVegetarian;

  public final TextView textPreferredFoodType;

  public final TextView textSkip;

  public final TextView textVegetarian;

  /**
   * Fields are assigned once here and never changed, so a holder stays tied to the view tree it
   * was bound to.
   */
  private ActivityFoodPreferenceBinding(RelativeLayout rootView, Button buttonBack,
      ImageView imageFoodTypeNonVegetarian, ImageView imageFoodTypeVegetarian, ImageView imageLogoBg,
      ImageView imageProgress2, RelativeLayout relativeNonVegetarian, RelativeLayout relativeRoot,
      RelativeLayout relativeVegetarian, TextView textNonVegetarian, TextView textPreferredFoodType,
      TextView textSkip, TextView textVegetarian) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imageFoodTypeNonVegetarian = imageFoodTypeNonVegetarian;
    this.imageFoodTypeVegetarian = imageFoodTypeVegetarian;
    this.imageLogoBg = imageLogoBg;
    this.imageProgress2 = imageProgress2;
    this.relativeNonVegetarian = relativeNonVegetarian;
    this.relativeRoot = relativeRoot;
    this.relativeVegetarian = relativeVegetarian;
    this.textNonVegetarian = textNonVegetarian;
    this.textPreferredFoodType = textPreferredFoodType;
    this.textSkip = textSkip;
    this.textVegetarian = textVegetarian;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent and is not
   * attached.
   */
  public static ActivityFoodPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFoodPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout parameters at
    // this point, and the explicit addView below does the attaching. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_food_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null. For example, if image_logo_bg is
   * missing, buttonBack and both food-type images are found, the fourth lookup fails, and the
   * exception message names image_logo_bg.
   */
  public static ActivityFoodPreferenceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_back;
      Button buttonBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.image_food_type_non_vegetarian;
      ImageView imageFoodTypeNonVegetarian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFoodTypeNonVegetarian == null) {
        break missingId;
      }

      id = R.id.image_food_type_vegetarian;
      ImageView imageFoodTypeVegetarian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFoodTypeVegetarian == null) {
        break missingId;
      }

      id = R.id.image_logo_bg;
      ImageView imageLogoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBg == null) {
        break missingId;
      }

      id = R.id.image_progress_2;
      ImageView imageProgress2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProgress2 == null) {
        break missingId;
      }

      id = R.id.relative_non_vegetarian;
      RelativeLayout relativeNonVegetarian = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeNonVegetarian == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so no ID is assigned and this step
      // can never break out of the block. id still holds relative_non_vegetarian here.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.relative_vegetarian;
      RelativeLayout relativeVegetarian = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeVegetarian == null) {
        break missingId;
      }

      id = R.id.text_non_vegetarian;
      TextView textNonVegetarian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNonVegetarian == null) {
        break missingId;
      }

      id = R.id.text_preferred_food_type;
      TextView textPreferredFoodType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPreferredFoodType == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.text_vegetarian;
      TextView textVegetarian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVegetarian == null) {
        break missingId;
      }

      return new ActivityFoodPreferenceBinding((RelativeLayout) rootView, buttonBack,
          imageFoodTypeNonVegetarian, imageFoodTypeVegetarian, imageLogoBg, imageProgress2,
          relativeNonVegetarian, relativeRoot, relativeVegetarian, textNonVegetarian,
          textPreferredFoodType, textSkip, textVegetarian);
    }
    // getResourceName converts the stored ID into its full resource name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
