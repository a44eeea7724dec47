/*
 * Binds the draft list item layout, a ConstraintLayout root holding an image card, a close icon, a
 * draft image, a name container, and name and description texts. bind resolves six children by id
 * in field order, stops at the first missing one and throws with that id's resource name.
 * constraintRoot is not a child: it is the root cast again, so it and getRoot() return one object.
 * ItemMyVideoDraftBinding follows the same pattern with two extra status texts and a differently
 * typed linearRecipeName.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyDraftBinding {
  private final ConstraintLayout rootView;

  public final CardView cardImage;

  /**
   * Alias of rootView under a second name; bind assigns it from the root and never searches for
   * it.
   */
  public final ConstraintLayout constraintRoot;

  public final ImageView imageDraftClose;

  public final ImageView imageDraftRecipe;

  public final LinearLayout linearRecipeName;

  public final TextView textRecipeDescription;

  public final TextView textRecipeName;

  private ItemMyDraftBinding(ConstraintLayout rootView, CardView cardImage,
      ConstraintLayout constraintRoot, ImageView imageDraftClose, ImageView imageDraftRecipe,
      LinearLayout linearRecipeName, TextView textRecipeDescription, TextView textRecipeName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.constraintRoot = constraintRoot;
    this.imageDraftClose = imageDraftClose;
    this.imageDraftRecipe = imageDraftRecipe;
    this.linearRecipeName = linearRecipeName;
    this.textRecipeDescription = textRecipeDescription;
    this.textRecipeName = textRecipeName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDraftBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
      if (cardImage == null) {
        break missingId;
      }

      // Taking the root here instead of searching means a missing-view error can only name one of
      // the six looked-up ids.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.image_draft_close;
      ImageView imageDraftClose = ViewBindings.findChildViewById(rootView, R.id.image_draft_close);
      if (imageDraftClose == null) {
        break missingId;
      }

      id = R.id.image_draft_recipe;
      ImageView imageDraftRecipe = ViewBindings.findChildViewById(rootView, R.id.image_draft_recipe);
      if (imageDraftRecipe == null) {
        break missingId;
      }

      id = R.id.linear_recipe_name;
      // The lookup result is assigned to LinearLayout, so a view of another class at
      // linear_recipe_name throws ClassCastException here rather than taking the missing-view
      // path.
      LinearLayout linearRecipeName = ViewBindings.findChildViewById(rootView, R.id.linear_recipe_name);
      if (linearRecipeName == null) {
        break missingId;
      }

      id = R.id.text_recipe_description;
      TextView textRecipeDescription = ViewBindings.findChildViewById(rootView, R.id.text_recipe_description);
      if (textRecipeDescription == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = ViewBindings.findChildViewById(rootView, R.id.text_recipe_name);
      if (textRecipeName == null) {
        break missingId;
      }

      return new ItemMyDraftBinding((ConstraintLayout) rootView, cardImage, constraintRoot,
          imageDraftClose, imageDraftRecipe, linearRecipeName, textRecipeDescription,
          textRecipeName);
    }
    // For example, a layout without text_recipe_description breaks out with id set to it, so
    // text_recipe_name is never checked and the message names only the description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
