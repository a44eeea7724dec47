/*
 * Binds the main layout to final fields: a ConstraintLayout root holding sign-in and sign-up
 * buttons, two cards, three images and five text views. inflate builds the view tree and passes it
 * to bind, which looks up each required child in a fixed order. bind throws on the first child not
 * found, so a constructed instance never holds a null view. The root is reachable twice: through
 * the private rootView returned by getRoot and getRootLayout, and through the public
 * constraintRoot field.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class MainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CardView cardFacebook;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoBg;

  @NonNull
  public final TextView textHiThere;

  @NonNull
  public final TextView textJoinUsWith;

  @NonNull
  public final TextView textLiveForFood;

  @NonNull
  public final TextView textOrContinue;

  @NonNull
  public final TextView textSkip;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSignIn,
      @NonNull Button buttonSignUp, @NonNull CardView cardFacebook, @NonNull CardView cardGoogle,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView imageFood,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoBg, @NonNull TextView textHiThere,
      @NonNull TextView textJoinUsWith, @NonNull TextView textLiveForFood,
      @NonNull TextView textOrContinue, @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.cardFacebook = cardFacebook;
    this.cardGoogle = cardGoogle;
    this.constraintRoot = constraintRoot;
    this.imageFood = imageFood;
    this.imageLogo = imageLogo;
    this.imageLogoBg = imageLogoBg;
    this.textHiThere = textHiThere;
    this.textJoinUsWith = textJoinUsWith;
    this.textLiveForFood = textLiveForFood;
    this.textOrContinue = textOrContinue;
    this.textSkip = textSkip;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only the base
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params for the root, because attachToRoot is false; attaching is
    // done below, so passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id to id before searching, and a break skips the return with id
    // still set to the first missing view. For example, if card_google is absent, the ids of the
    // two buttons and card_facebook are set and found in turn. The null check on cardGoogle then
    // breaks, the message names card_google, and the images and text views are never looked up.
    missingId: {
      id = R.id.button_sign_in;
      Button buttonSignIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.card_facebook;
      CardView cardFacebook = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFacebook == null) {
        break missingId;
      }

      id = R.id.card_google;
      CardView cardGoogle = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardGoogle == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as constraintRoot, so id keeps its previous
      // value and this step can never raise the missing-view error. The cast needs the root to be
      // a ConstraintLayout.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.image_food;
      ImageView imageFood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_logo_bg;
      ImageView imageLogoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBg == null) {
        break missingId;
      }

      id = R.id.text_hi_there;
      TextView textHiThere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHiThere == null) {
        break missingId;
      }

      id = R.id.text_join_us_with;
      TextView textJoinUsWith = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textJoinUsWith == null) {
        break missingId;
      }

      id = R.id.text_live_for_food;
      TextView textLiveForFood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLiveForFood == null) {
        break missingId;
      }

      id = R.id.text_or_continue;
      TextView textOrContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOrContinue == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, buttonSignIn, buttonSignUp, cardFacebook,
          cardGoogle, constraintRoot, imageFood, imageLogo, imageLogoBg, textHiThere, textJoinUsWith,
          textLiveForFood, textOrContinue, textSkip);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
