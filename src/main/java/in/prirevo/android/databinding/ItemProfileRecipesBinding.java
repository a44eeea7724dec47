/*
 * Wraps the item_profile_recipes layout, whose root must be a RelativeLayout holding sixteen
 * required descendants: a card, a plain view, two images, five LinearLayouts and seven text views,
 * with the root itself held again as relativeRoot. inflate builds the tree and passes its root to
 * bind. bind looks each view up in a fixed order and returns a binding holding all of them in
 * public fields, or throws naming the first one absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileRecipesBinding {
  private final RelativeLayout rootView;

  public final CardView cardRecipeImage;

  public final View divider;

  public final ImageView imagePlayIcon;

  public final ImageView imageRecipes;

  public final LinearLayout linearLikes;

  public final LinearLayout linearRating;

  public final LinearLayout linearSaves;

  public final LinearLayout linearShare;

  public final LinearLayout linearView;

  public final RelativeLayout relativeRoot;

  public final TextView textLikeCount;

  public final TextView textRating;

  public final TextView textRatingReviews;

  public final TextView textRecipeName;

  public final TextView textSaveCount;

  public final TextView textShareCount;

  public final TextView textViewCount;

  /**
   * Private and positional: with eighteen parameters, seven of them TextView and five
   * LinearLayout, swapping two of one type still compiles but wires the wrong view into a field,
   * so the order must match bind's call below.
   */
  private ItemProfileRecipesBinding(RelativeLayout rootView,
      CardView cardRecipeImage, View divider, ImageView imagePlayIcon,
      ImageView imageRecipes, LinearLayout linearLikes,
      LinearLayout linearRating, LinearLayout linearSaves,
      LinearLayout linearShare, LinearLayout linearView,
      RelativeLayout relativeRoot, TextView textLikeCount,
      TextView textRating, TextView textRatingReviews,
      TextView textRecipeName, TextView textSaveCount,
      TextView textShareCount, TextView textViewCount) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.divider = divider;
    this.imagePlayIcon = imagePlayIcon;
    this.imageRecipes = imageRecipes;
    this.linearLikes = linearLikes;
    this.linearRating = linearRating;
    this.linearSaves = linearSaves;
    this.linearShare = linearShare;
    this.linearView = linearView;
    this.relativeRoot = relativeRoot;
    this.textLikeCount = textLikeCount;
    this.textRating = textRating;
    this.textRatingReviews = textRatingReviews;
    this.textRecipeName = textRecipeName;
    this.textSaveCount = textSaveCount;
    this.textShareCount = textShareCount;
    this.textViewCount = textViewCount;
  }

  /**
   * Returns the same object as getRootView, typed as a plain View.
   */
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-supplied layout params and stays detached.
   */
  public static ItemProfileRecipesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileRecipesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params, and the inflated
    // root, not the parent, goes to bind; addView attaches only when asked.
    View root = inflater.inflate(R.layout.item_profile_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileRecipesBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and each sets id first so a break leaves id on the failed
    // view; for example, with the card, divider and both images present but linear_likes absent,
    // the message names linear_likes and the remaining eleven lookups never run.
    missingId: {
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_play_icon;
      ImageView imagePlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlayIcon == null) {
        break missingId;
      }

      id = R.id.image_recipes;
      ImageView imageRecipes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRecipes == null) {
        break missingId;
      }

      id = R.id.linear_likes;
      LinearLayout linearLikes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLikes == null) {
        break missingId;
      }

      id = R.id.linear_rating;
      LinearLayout linearRating = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.linear_saves;
      LinearLayout linearSaves = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSaves == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_view;
      LinearLayout linearView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since findChildViewById searches only below the
      // root; a ViewGroup root of another type throws ClassCastException here after nine lookups
      // have already passed.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.text_like_count;
      TextView textLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_rating_reviews;
      TextView textRatingReviews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRatingReviews == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      id = R.id.text_save_count;
      TextView textSaveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSaveCount == null) {
        break missingId;
      }

      id = R.id.text_share_count;
      TextView textShareCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShareCount == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // rootView and relativeRoot receive the same object; if rootView were not a ViewGroup, the
      // first lookup would already have failed and this line would not be reached.
      return new ItemProfileRecipesBinding((RelativeLayout) rootView, cardRecipeImage, divider,
          imagePlayIcon, imageRecipes, linearLikes, linearRating, linearSaves, linearShare,
          linearView, relativeRoot, textLikeCount, textRating, textRatingReviews, textRecipeName,
          textSaveCount, textShareCount, textViewCount);
    }
    // Reached only by a break, so id holds the first missing view; getResourceName turns it into
    // the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
