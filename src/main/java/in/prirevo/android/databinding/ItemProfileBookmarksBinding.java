/*
 * Wraps the item_profile_bookmarks layout, whose root must be a RelativeLayout holding a card,
 * three plain views, two images and three text views under fixed ids. inflate builds the tree and
 * hands its root to bind. bind looks each one up in order and returns a binding with every
 * reference set, or throws naming the first id it could not find. The root is held twice, as
 * rootView and as relativeRoot.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileBookmarksBinding {
  private final RelativeLayout rootView;

  public final CardView cardRecipeImage;

  public final View divider;

  public final View divider2;

  public final View dividerHorizontal;

  public final ImageView imagePlayIcon;

  public final ImageView imageRecipes;

  public final RelativeLayout relativeRoot;

  public final TextView textRecipeName;

  public final TextView textRemove;

  public final TextView textView;

  /**
   * Private, so instances only come from bind; the arguments are positional and several share a
   * type, so their order must match the field they fill.
   */
  private ItemProfileBookmarksBinding(RelativeLayout rootView,
      CardView cardRecipeImage, View divider, View divider2,
      View dividerHorizontal, ImageView imagePlayIcon,
      ImageView imageRecipes, RelativeLayout relativeRoot,
      TextView textRecipeName, TextView textRemove, TextView textView) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerHorizontal = dividerHorizontal;
    this.imagePlayIcon = imagePlayIcon;
    this.imageRecipes = imageRecipes;
    this.relativeRoot = relativeRoot;
    this.textRecipeName = textRecipeName;
    this.textRemove = textRemove;
    this.textView = textView;
  }

  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static ItemProfileBookmarksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProfileBookmarksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params; addView attaches only
    // when asked, and bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_profile_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileBookmarksBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to it; for example, if divider is present and
    // divider2 is not, the message names divider2 and nothing after it is searched.
    missingId: {
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider, divider2 and dividerHorizontal are kept as plain Views with no cast, so any view
      // type under those ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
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

      // Cast from the root rather than looked up, since findChildViewById searches only below the
      // root; a ViewGroup root of another type throws ClassCastException here, after six lookups
      // have already passed.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.text_recipe_name;
      TextView textRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeName == null) {
        break missingId;
      }

      id = R.id.text_remove;
      TextView textRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRemove == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemProfileBookmarksBinding((RelativeLayout) rootView, cardRecipeImage, divider,
          divider2, dividerHorizontal, imagePlayIcon, imageRecipes, relativeRoot, textRecipeName,
          textRemove, textView);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
