/*
 * Binds the video draft item layout: a ConstraintLayout root with an image card, close and draft
 * images, a name container, name and description texts, and a status value with its label. Both
 * inflate overloads defer to bind. bind resolves eight children in field order, breaks to a single
 * error path at the first missing one and reuses the root itself for constraintRoot. Compared with
 * ItemMyDraftBinding, linearRecipeName is a RelativeLayout here, so the two classes are not
 * interchangeable even though many ids match.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyVideoDraftBinding {
  /**
   * Private root typed ConstraintLayout, exposed through getRoot() and, as the same object,
   * through constraintRoot.
   */
  private final ConstraintLayout rootView;

  public final CardView cardImage;

  public final ConstraintLayout constraintRoot;

  public final ImageView imageDraftClose;

  public final ImageView imageDraftRecipe;

  /**
   * Typed RelativeLayout, unlike the field of the same name in ItemMyDraftBinding, so code shared
   * between the two item types cannot treat this field as a LinearLayout.
   */
  public final RelativeLayout linearRecipeName;

  public final TextView textRecipeDescription;

  public final TextView textRecipeName;

  public final TextView textStatus;

  public final TextView textStatusLabel;

  private ItemMyVideoDraftBinding(ConstraintLayout rootView, CardView cardImage,
      ConstraintLayout constraintRoot, ImageView imageDraftClose, ImageView imageDraftRecipe,
      RelativeLayout linearRecipeName, TextView textRecipeDescription, TextView textRecipeName,
      TextView textStatus, TextView textStatusLabel) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.constraintRoot = constraintRoot;
    this.imageDraftClose = imageDraftClose;
    this.imageDraftRecipe = imageDraftRecipe;
    this.linearRecipeName = linearRecipeName;
    this.textRecipeDescription = textRecipeDescription;
    this.textRecipeName = textRecipeName;
    this.textStatus = textStatus;
    this.textStatusLabel = textStatusLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyVideoDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyVideoDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; addView below does that only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_my_video_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyVideoDraftBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
      if (cardImage == null) {
        break missingId;
      }

      // The root is reused, so no id is recorded for constraintRoot and it never appears in the
      // missing-view message.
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
      RelativeLayout linearRecipeName = ViewBindings.findChildViewById(rootView, R.id.linear_recipe_name);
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

      // The status views are checked last, so a layout lacking both passes the six earlier lookups
      // and then fails naming text_status, not its label.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, R.id.text_status);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_label;
      TextView textStatusLabel = ViewBindings.findChildViewById(rootView, R.id.text_status_label);
      if (textStatusLabel == null) {
        break missingId;
      }

      return new ItemMyVideoDraftBinding((ConstraintLayout) rootView, cardImage, constraintRoot,
          imageDraftClose, imageDraftRecipe, linearRecipeName, textRecipeDescription, textRecipeName,
          textStatus, textStatusLabel);
    }
    // The id left by the failed step becomes its resource name, for example "Missing required view
    // with ID: <package>:id/text_status_label" when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
