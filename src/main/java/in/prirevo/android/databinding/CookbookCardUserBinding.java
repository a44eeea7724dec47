/*
 * Gives typed references to the views of one cookbook_card_user layout, whose root is a
 * LinearLayout containing a CardView. inflate builds the tree and passes its root to bind. bind
 * finds eight descendants: the card, two images, a horizontal scroller, a LinearLayout row and
 * three styled text views. It constructs the binding only after all of them are found, and
 * otherwise throws with the first missing id. Unlike the cards whose root is the card itself, here
 * cv is a separate child found by id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CookbookCardUserBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id below the root LinearLayout, so it is a different view from rootView.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView editFoodbook;

  /**
   * Declared as ImageView, so any ImageView subclass under profile_pic passes the cast.
   */
  @NonNull
  public final ImageView profilePic;

  /**
   * A LinearLayout found independently of scroller; bind does not check how the two are nested.
   */
  @NonNull
  public final LinearLayout recipeScroll;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final TypefaceTextView time;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView userNameCookbook;

  private CookbookCardUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cv,
      @NonNull ImageView editFoodbook, @NonNull ImageView profilePic,
      @NonNull LinearLayout recipeScroll, @NonNull HorizontalScrollView scroller,
      @NonNull TypefaceTextView time, @NonNull TypefaceTextView title,
      @NonNull TypefaceTextView userNameCookbook) {
    this.rootView = rootView;
    this.cv = cv;
    this.editFoodbook = editFoodbook;
    this.profilePic = profilePic;
    this.recipeScroll = recipeScroll;
    this.scroller = scroller;
    this.time = time;
    this.title = title;
    this.userNameCookbook = userNameCookbook;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_card_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookCardUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups stop at the first null. For example, if edit_foodbook is absent, id stays at
    // R.id.edit_foodbook and the remaining six lookups are skipped.
    missingId: {
      id = R.id.cv;
      CardView cv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.edit_foodbook;
      ImageView editFoodbook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editFoodbook == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recipe_scroll;
      LinearLayout recipeScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeScroll == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.time;
      TypefaceTextView time = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name_cookbook;
      TypefaceTextView userNameCookbook =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameCookbook == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CookbookCardUserBinding((LinearLayout) rootView, cv, editFoodbook, profilePic,
          recipeScroll, scroller, time, title, userNameCookbook);
    }
    // Turns the id left by the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
