/*
 * Holds typed references to the item_world_cousine layout: a RelativeLayout root with a CardView,
 * an ImageView and a TextView inside it. inflate builds the tree and passes it to bind. bind looks
 * up the three children by id and builds the binding from them. Unlike the children, relativeRoot
 * is the root itself, so the binding holds that one view in two fields.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ItemWorldCousineBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRecipeImage;

  @NonNull
  public final ImageView imageCuisine;

  /**
   * Same object as rootView, stored a second time under its own field name.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView textCuisineName;

  private ItemWorldCousineBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRecipeImage, @NonNull ImageView imageCuisine,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView textCuisineName) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.imageCuisine = imageCuisine;
    this.relativeRoot = relativeRoot;
    this.textCuisineName = textCuisineName;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCousineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCousineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout params; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_world_cousine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCousineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }
      id = R.id.image_cuisine;
      ImageView imageCuisine = ViewBindings.findChildViewById(rootView, id);
      if (imageCuisine == null) {
        break missingId;
      }
      // The root carries this id itself, and findChildViewById only searches descendants, so the
      // root is cast directly instead of being looked up. It therefore can never be reported as
      // missing.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;
      id = R.id.text_cuisine_name;
      // A miss here is reported even though cardRecipeImage and imageCuisine were found, because a
      // single id variable tracks the last attempted lookup.
      TextView textCuisineName = ViewBindings.findChildViewById(rootView, id);
      if (textCuisineName == null) {
        break missingId;
      }
      return new ItemWorldCousineBinding((RelativeLayout) rootView, cardRecipeImage, imageCuisine,
          relativeRoot, textCuisineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means one child was absent. The message takes the package:type/entry
    // name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
