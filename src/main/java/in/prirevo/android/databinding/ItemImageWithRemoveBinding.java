/*
 * Binds the image tile layout, which shows an image in a card with a remove icon and a progress
 * bar inside a RelativeLayout root. bind looks up card_image, image_recipe, image_remove and
 * progress_bar in that order, stops at the first one missing and throws with its resource name.
 * layoutBlock is not looked up because it is the root itself, so getRoot() and layoutBlock return
 * the same object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImageWithRemoveBinding {
  private final RelativeLayout rootView;

  public final CardView cardImage;

  public final ImageView imageRecipe;

  public final ImageView imageRemove;

  /**
   * Same object as rootView, set by a cast in bind rather than by a child lookup.
   */
  public final RelativeLayout layoutBlock;

  public final ProgressBar progressBar;

  private ItemImageWithRemoveBinding(RelativeLayout rootView, CardView cardImage,
      ImageView imageRecipe, ImageView imageRemove, RelativeLayout layoutBlock,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageRecipe = imageRecipe;
    this.imageRemove = imageRemove;
    this.layoutBlock = layoutBlock;
    this.progressBar = progressBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemImageWithRemoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageWithRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching needs a non-null parent; the inflater only borrows the parent for layout params.
    View root = inflater.inflate(R.layout.item_image_with_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageWithRemoveBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_recipe;
      ImageView imageRecipe = ViewBindings.findChildViewById(rootView, R.id.image_recipe);
      if (imageRecipe == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, R.id.image_remove);
      if (imageRemove == null) {
        break missingId;
      }

      // The root stands in for layoutBlock, so this step has no null check or id update, and a
      // missing-view error can never name it.
      RelativeLayout layoutBlock = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemImageWithRemoveBinding((RelativeLayout) rootView, cardImage, imageRecipe,
          imageRemove, layoutBlock, progressBar);
    }
    // For example, if progress_bar is absent, id still holds R.id.progress_bar from the step above
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
