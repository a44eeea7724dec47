/*
 * Binds the featured-collection item layout, whose RelativeLayout root holds a CardView, an
 * ImageView, a ConstraintLayout group, a CircleImageView and four text views. Both inflate
 * overloads end in bind. bind finds eight children by id and takes relativeFeatured from the root
 * itself rather than by lookup. It returns a binding only when every lookup succeeds; otherwise it
 * throws, naming the first id that was not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeaturedCollectionBinding {
  private final RelativeLayout rootView;

  public final CardView cardFeaturedImage;

  public final ConstraintLayout constraintUserInfo;

  public final ImageView imageFeatured;

  public final CircleImageView imageProfile;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through either field act
   * on the root view.
   */
  public final RelativeLayout relativeFeatured;

  public final TextView textCollectionName;

  public final TextView textDescription;

  public final TextView textUsername;

  public final TextView textViewRecipe;

  /**
   * Receives the root twice, as rootView and as relativeFeatured; bind passes the same object for
   * both.
   */
  private ItemFeaturedCollectionBinding(RelativeLayout rootView,
      CardView cardFeaturedImage, ConstraintLayout constraintUserInfo,
      ImageView imageFeatured, CircleImageView imageProfile,
      RelativeLayout relativeFeatured, TextView textCollectionName,
      TextView textDescription, TextView textUsername,
      TextView textViewRecipe) {
    this.rootView = rootView;
    this.cardFeaturedImage = cardFeaturedImage;
    this.constraintUserInfo = constraintUserInfo;
    this.imageFeatured = imageFeatured;
    this.imageProfile = imageProfile;
    this.relativeFeatured = relativeFeatured;
    this.textCollectionName = textCollectionName;
    this.textDescription = textDescription;
    this.textUsername = textUsername;
    this.textViewRecipe = textViewRecipe;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFeaturedCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeaturedCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the new root. Attaching to parent happens
    // next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_featured_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  public static ItemFeaturedCollectionBinding bind(View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_featured_image;
      CardView cardFeaturedImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedImage == null) {
        break missingId;
      }

      id = R.id.constraint_user_info;
      ConstraintLayout constraintUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintUserInfo == null) {
        break missingId;
      }

      id = R.id.image_featured;
      ImageView imageFeatured = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFeatured == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // Needs a CircleImageView under image_profile; a plain ImageView there fails the cast with
      // ClassCastException.
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      // The root view itself is the featured container.
      RelativeLayout relativeFeatured = (RelativeLayout) rootView;

      // No lookup is made for relativeFeatured, so id still holds R.id.image_profile when this
      // step begins. The RelativeLayout cast of rootView just above has already happened, so a
      // root of another type throws ClassCastException before the remaining text views are
      // checked.
      id = R.id.text_collection_name;
      TextView textCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectionName == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_view_recipe;
      TextView textViewRecipe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipe == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is passed for both rootView and
      // relativeFeatured.
      return new ItemFeaturedCollectionBinding((RelativeLayout) rootView, cardFeaturedImage,
          constraintUserInfo, imageFeatured, imageProfile, relativeFeatured, textCollectionName,
          textDescription, textUsername, textViewRecipe);
    }
    // For example, if only text_view_recipe is absent, the first seven lookups pass and id ends as
    // R.id.text_view_recipe. The message then names package:id/text_view_recipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
