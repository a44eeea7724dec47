/*
 * Holds typed references to the views of a user search result card: a circular user image and five
 * text views for the name and the follower and recipe counts and labels. inflate builds the tree
 * from item_search_user and gives it to bind. bind treats the CardView root as cardRoot, finds the
 * other six views by id in a fixed order, and returns the holder or throws naming the first
 * missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchUserBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView. It is exposed as a public field, whereas rootView is
   * only reachable through getRoot.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView textFollowersCount;

  @NonNull
  public final TextView textFollowersLabel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRecipeCount;

  @NonNull
  public final TextView textRecipeLabel;

  private ItemSearchUserBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull CircleImageView imageUser, @NonNull TextView textFollowersCount,
      @NonNull TextView textFollowersLabel, @NonNull TextView textName,
      @NonNull TextView textRecipeCount, @NonNull TextView textRecipeLabel) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imageUser = imageUser;
    this.textFollowersCount = textFollowersCount;
    this.textFollowersLabel = textFollowersLabel;
    this.textName = textName;
    this.textRecipeCount = textRecipeCount;
    this.textRecipeLabel = textRecipeLabel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so the root is never added twice. Adding
    // happens only through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any child lookup. A root that is not a CardView therefore fails
      // with ClassCastException even if every child is present.
      CardView cardRoot = (CardView) rootView;

      id = R.id.image_user;
      CircleImageView imageUser = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_followers_count;
      TextView textFollowersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowersCount == null) {
        break missingId;
      }

      id = R.id.text_followers_label;
      TextView textFollowersLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowersLabel == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_recipe_count;
      TextView textRecipeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeCount == null) {
        break missingId;
      }

      id = R.id.text_recipe_label;
      TextView textRecipeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRecipeLabel == null) {
        break missingId;
      }

      // rootView and cardRoot receive the same object, so reading either gives the card itself.
      return new ItemSearchUserBinding((CardView) rootView, cardRoot, imageUser, textFollowersCount,
          textFollowersLabel, textName, textRecipeCount, textRecipeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per failure. For example, if text_name and text_recipe_label are
    // both absent, the message names text_name, because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
