/*
 * Provides typed access to one cookbook_card_recipe layout, whose LinearLayout root also serves as
 * mainView. inflate creates the tree and passes its root to bind. bind resolves eleven descendants
 * in a fixed order: buttons, an image and its container, a name label, a progress bar, a rating
 * bar and a plain view. It builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. Several buttons are TypefaceButton instances, so the casts
 * fail if the layout uses ordinary Buttons under those ids.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CookbookCardRecipeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final TypefaceButton cookTimeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceButton likeRecipe;

  /**
   * Holds the root view, not a separate descendant; see the cast in bind.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TypefaceButton saveButton;

  @NonNull
  public final TypefaceButton shareButton;

  @NonNull
  public final View view;

  /**
   * Receives twelve views, with rootView and mainView being the same LinearLayout.
   */
  private CookbookCardRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttons1, @NonNull TypefaceButton cookTimeButton,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull TypefaceButton likeRecipe, @NonNull LinearLayout mainView,
      @NonNull TypefaceTextView name, @NonNull ProgressBar progBar, @NonNull RatingBar ratingBar,
      @NonNull TypefaceButton saveButton, @NonNull TypefaceButton shareButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.cookTimeButton = cookTimeButton;
    this.image = image;
    this.imageLayout = imageLayout;
    this.likeRecipe = likeRecipe;
    this.mainView = mainView;
    this.name = name;
    this.progBar = progBar;
    this.ratingBar = ratingBar;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookCardRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookCardRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; whether the view joins parent depends
    // solely on attachToParent, and a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.cookbook_card_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookCardRecipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id, looks the view up among the root's descendants and breaks on null. For
    // example, a missing ratingBar leaves id equal to R.id.ratingBar, so saveButton, shareButton
    // and view are never looked up.
    missingId: {
      id = R.id.buttons1;
      LinearLayout buttons1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.cookTimeButton;
      TypefaceButton cookTimeButton =
          (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cookTimeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like_recipe;
      TypefaceButton likeRecipe = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (likeRecipe == null) {
        break missingId;
      }

      // The root is taken as mainView without a lookup, since the child search never matches the
      // root itself; this step cannot break out, and a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.name;
      TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TypefaceButton saveButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TypefaceButton shareButton =
          (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, the same object already held in
      // mainView.
      return new CookbookCardRecipeBinding((LinearLayout) rootView, buttons1, cookTimeButton, image,
          imageLayout, likeRecipe, mainView, name, progBar, ratingBar, saveButton, shareButton,
          view);
    }
    // getResourceName renders the failing id as package:type/entry, so the message identifies
    // which of the eleven lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
