/*
 * Holds typed references to the views of one similar-recipe item: a recipe image card, play icon,
 * profile image, recipe image, two LinearLayouts and four text views under a RelativeLayout root.
 * inflate builds the tree from item_similar_recipes and passes it to bind. bind checks ten
 * children by id in a fixed order. It returns the holder with the root also exposed as
 * relativeRoot, or throws naming the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimilarRecipesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRecipeImage;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageSimilarRecipes;

  @NonNull
  public final LinearLayout linearUserInfo;

  @NonNull
  public final LinearLayout linearViews;

  /**
   * Points at the same RelativeLayout as rootView, which stays private and is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textRecipeName;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViews;

  private ItemSimilarRecipesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRecipeImage, @NonNull ImageView imagePlayIcon,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imageSimilarRecipes,
      @NonNull LinearLayout linearUserInfo, @NonNull LinearLayout linearViews,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView textLikes,
      @NonNull TextView textRecipeName, @NonNull TextView textUserName,
      @NonNull TextView textViews) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.imagePlayIcon = imagePlayIcon;
    this.imageProfile = imageProfile;
    this.imageSimilarRecipes = imageSimilarRecipes;
    this.linearUserInfo = linearUserInfo;
    this.linearViews = linearViews;
    this.relativeRoot = relativeRoot;
    this.textLikes = textLikes;
    this.textRecipeName = textRecipeName;
    this.textUserName = textUserName;
    this.textViews = textViews;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build the root's layout
    // parameters without attaching. The later addView attaches only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_similar_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarRecipesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent. For example, with both
      // image_profile and text_views missing, the exception names image_profile.
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }

      id = R.id.image_play_icon;
      ImageView imagePlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlayIcon == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_similar_recipes;
      ImageView imageSimilarRecipes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSimilarRecipes == null) {
        break missingId;
      }

      id = R.id.linear_user_info;
      LinearLayout linearUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearUserInfo == null) {
        break missingId;
      }

      id = R.id.linear_views;
      LinearLayout linearViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearViews == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout fails with
      // ClassCastException only after the first six children were found, but before the four text
      // views are checked.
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

      id = R.id.text_user_name;
      TextView textUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_views;
      TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViews == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeRoot, so both refer to the
      // same view.
      return new ItemSimilarRecipesBinding((RelativeLayout) rootView, cardRecipeImage, imagePlayIcon,
          imageProfile, imageSimilarRecipes, linearUserInfo, linearViews, relativeRoot, textLikes,
          textRecipeName, textUserName, textViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so every path that returns from
    // bind yields a fully populated holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
