/*
 * Binds the recipe_card_for_voting layout. It has the same eighteen child ids as the plain recipe
 * card plus four more: vote_count, vote_now, vote_now_checkbox and voting_closed. inflate builds
 * the tree and defers to bind, which checks all twenty-two children in declaration order. bind
 * returns a holder only when every child is present; otherwise it throws naming the first absent
 * id. Neither binding class extends or implements anything, so code that handles both cards must
 * treat them as separate types.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class RecipeCardForVotingBinding {
  /**
   * Private root, reachable only through getRoot and typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final TypefaceButton cookTimeButton;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final ImageView editRecipe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceTextView likeCount;

  @NonNull
  public final TypefaceButton likeRecipe;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ImageView popularTag;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView removeRecipe;

  @NonNull
  public final TypefaceButton saveButton;

  @NonNull
  public final TypefaceButton shareButton;

  @NonNull
  public final TypefaceTextView tagRecipe;

  @NonNull
  public final TypefaceTextView userName;

  /**
   * Typed as plain View, so callers who need a specific widget API must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TypefaceTextView voteCount;

  /**
   * Typed as a RelativeLayout container, not as a button or check box.
   */
  @NonNull
  public final RelativeLayout voteNow;

  /**
   * Being a CheckBox, it exposes checked state directly through this field.
   */
  @NonNull
  public final CheckBox voteNowCheckbox;

  @NonNull
  public final TypefaceTextView votingClosed;

  /**
   * Private so that instances come only from bind. It takes twenty-three parameters including the
   * root, and their order must match the call at the end of bind.
   */
  private RecipeCardForVotingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons1, @NonNull TypefaceButton cookTimeButton,
      @NonNull CardView cvRecipe, @NonNull ImageView editRecipe, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull TypefaceTextView likeCount,
      @NonNull TypefaceButton likeRecipe, @NonNull TypefaceTextView name,
      @NonNull ImageView popularTag, @NonNull ProgressBar progBar, @NonNull RatingBar ratingBar,
      @NonNull ImageView removeRecipe, @NonNull TypefaceButton saveButton,
      @NonNull TypefaceButton shareButton, @NonNull TypefaceTextView tagRecipe,
      @NonNull TypefaceTextView userName, @NonNull View view, @NonNull TypefaceTextView voteCount,
      @NonNull RelativeLayout voteNow, @NonNull CheckBox voteNowCheckbox,
      @NonNull TypefaceTextView votingClosed) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.cookTimeButton = cookTimeButton;
    this.cvRecipe = cvRecipe;
    this.editRecipe = editRecipe;
    this.image = image;
    this.imageLayout = imageLayout;
    this.likeCount = likeCount;
    this.likeRecipe = likeRecipe;
    this.name = name;
    this.popularTag = popularTag;
    this.progBar = progBar;
    this.ratingBar = ratingBar;
    this.removeRecipe = removeRecipe;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.tagRecipe = tagRecipe;
    this.userName = userName;
    this.view = view;
    this.voteCount = voteCount;
    this.voteNow = voteNow;
    this.voteNowCheckbox = voteNowCheckbox;
    this.votingClosed = votingClosed;
  }

  /**
   * Returns the same object that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeCardForVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeCardForVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this card's root rather than the parent;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.recipe_card_for_voting, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeCardForVotingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below exits this labeled block with id set and skips the return, so
    // exactly one id reaches the error path.
    missingId: {
      // Typed locals such as this one throw ClassCastException if the view with this id has a
      // different class.
      LinearLayout buttons1 = ViewBindings.findChildViewById(rootView, R.id.buttons1);
      if (buttons1 == null) {
        id = R.id.buttons1;
        break missingId;
      }

      TypefaceButton cookTimeButton = ViewBindings.findChildViewById(rootView, R.id.cookTimeButton);
      if (cookTimeButton == null) {
        id = R.id.cookTimeButton;
        break missingId;
      }

      // The field is named cvRecipe, but the id searched for is cv_recipe.
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, R.id.cv_recipe);
      if (cvRecipe == null) {
        id = R.id.cv_recipe;
        break missingId;
      }

      ImageView editRecipe = ViewBindings.findChildViewById(rootView, R.id.edit_recipe);
      if (editRecipe == null) {
        id = R.id.edit_recipe;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        id = R.id.image_layout;
        break missingId;
      }

      TypefaceTextView likeCount = ViewBindings.findChildViewById(rootView, R.id.like_count);
      if (likeCount == null) {
        id = R.id.like_count;
        break missingId;
      }

      TypefaceButton likeRecipe = ViewBindings.findChildViewById(rootView, R.id.like_recipe);
      if (likeRecipe == null) {
        id = R.id.like_recipe;
        break missingId;
      }

      TypefaceTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      ImageView popularTag = ViewBindings.findChildViewById(rootView, R.id.popular_tag);
      if (popularTag == null) {
        id = R.id.popular_tag;
        break missingId;
      }

      ProgressBar progBar = ViewBindings.findChildViewById(rootView, R.id.progBar);
      if (progBar == null) {
        id = R.id.progBar;
        break missingId;
      }

      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        id = R.id.ratingBar;
        break missingId;
      }

      ImageView removeRecipe = ViewBindings.findChildViewById(rootView, R.id.remove_recipe);
      if (removeRecipe == null) {
        id = R.id.remove_recipe;
        break missingId;
      }

      TypefaceButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
      if (saveButton == null) {
        id = R.id.saveButton;
        break missingId;
      }

      TypefaceButton shareButton = ViewBindings.findChildViewById(rootView, R.id.shareButton);
      if (shareButton == null) {
        id = R.id.shareButton;
        break missingId;
      }

      TypefaceTextView tagRecipe = ViewBindings.findChildViewById(rootView, R.id.tagRecipe);
      if (tagRecipe == null) {
        id = R.id.tagRecipe;
        break missingId;
      }

      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }

      // Declared as View, so this lookup accepts any widget class that has this id.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // The four voting views are looked up after the shared ones. A layout missing both a shared
      // view and a voting view therefore reports the shared one.
      TypefaceTextView voteCount = ViewBindings.findChildViewById(rootView, R.id.vote_count);
      if (voteCount == null) {
        id = R.id.vote_count;
        break missingId;
      }

      RelativeLayout voteNow = ViewBindings.findChildViewById(rootView, R.id.vote_now);
      if (voteNow == null) {
        id = R.id.vote_now;
        break missingId;
      }

      // If the view with this id is not a CheckBox, the assignment throws ClassCastException
      // rather than reporting a missing id.
      CheckBox voteNowCheckbox = ViewBindings.findChildViewById(rootView, R.id.vote_now_checkbox);
      if (voteNowCheckbox == null) {
        id = R.id.vote_now_checkbox;
        break missingId;
      }

      TypefaceTextView votingClosed = ViewBindings.findChildViewById(rootView, R.id.voting_closed);
      if (votingClosed == null) {
        id = R.id.voting_closed;
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires a LinearLayout root,
      // and the arguments must follow the constructor's order.
      return new RecipeCardForVotingBinding((LinearLayout) rootView, buttons1, cookTimeButton,
          cvRecipe, editRecipe, image, imageLayout, likeCount, likeRecipe, name, popularTag,
          progBar, ratingBar, removeRecipe, saveButton, shareButton, tagRecipe, userName, view,
          voteCount, voteNow, voteNowCheckbox, votingClosed);
    }
    // For example, if only voting_closed is absent, every earlier check passes, id becomes
    // R.id.voting_closed, and the message names voting_closed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
