/*
 * Binds the item_chef_profile_recipes layout, a RelativeLayout root with a card, two images, a
 * divider, a LinearLayout and three text views. The inflate overloads build the tree and hand it
 * to bind, which runs eight id lookups in a fixed order and takes relativeRoot from the root
 * itself. The private constructor stores the ten references only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChefProfileRecipesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRecipeImage;

  /**
   * This field is typed as a plain View, so bind stores whatever view carries the divider id
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final ImageView imageRecipes;

  @NonNull
  public final LinearLayout linearViews;

  /**
   * This is not a separate child: bind assigns the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textRecipeName;

  @NonNull
  public final TextView textViews;

  private ItemChefProfileRecipesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRecipeImage, @NonNull View divider, @NonNull ImageView imagePlayIcon,
      @NonNull ImageView imageRecipes, @NonNull LinearLayout linearViews,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView textLikes,
      @NonNull TextView textRecipeName, @NonNull TextView textViews) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.divider = divider;
    this.imagePlayIcon = imagePlayIcon;
    this.imageRecipes = imageRecipes;
    this.linearViews = linearViews;
    this.relativeRoot = relativeRoot;
    this.textLikes = textLikes;
    this.textRecipeName = textRecipeName;
    this.textViews = textViews;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChefProfileRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChefProfileRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so with attachToParent true the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chef_profile_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChefProfileRecipesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in this order: card_recipe_image, divider, image_play_icon, image_recipes,
      // linear_views, text_likes, text_recipe_name, text_views. If, for example, image_play_icon
      // and text_views are both absent, the break comes at image_play_icon and only that name is
      // reported.
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.linear_views;
      LinearLayout linearViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearViews == null) {
        break missingId;
      }

      // This step has no lookup and no break, because the root cannot be missing; the cast
      // requires the root to be a RelativeLayout.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.text_likes;
      TextView textLikes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.text_recipe_name;
      TextView textRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      id = R.id.text_views;
      TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViews == null) {
        break missingId;
      }

      // The root is cast once more for the private field. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ItemChefProfileRecipesBinding((RelativeLayout) rootView, cardRecipeImage, divider,
          imagePlayIcon, imageRecipes, linearViews, relativeRoot, textLikes, textRecipeName,
          textViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
