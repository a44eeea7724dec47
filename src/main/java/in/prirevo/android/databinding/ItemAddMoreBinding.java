/*
 * Binds the item_add_more layout, a RelativeLayout root that contains a CardView and an ImageView.
 * The inflate overloads create the view tree and pass it to bind. bind looks up both children in
 * order, then either builds an instance or throws an exception that names the first child it could
 * not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddMoreBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imageRecipe;

  /**
   * This is the same object as the root, because bind takes it from the root itself rather than
   * looking it up by id, so it cannot be the missing view.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  private ItemAddMoreBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView imageRecipe, @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageRecipe = imageRecipe;
    this.relativeRoot = relativeRoot;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMoreBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The lookup order matters for the report: if card_image and image_recipe are both absent,
      // the break happens while id is still card_image, so only that name appears.
      id = R.id.card_image;
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecipe == null) {
        break missingId;
      }

      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      return new ItemAddMoreBinding((RelativeLayout) rootView, cardImage, imageRecipe,
          relativeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
