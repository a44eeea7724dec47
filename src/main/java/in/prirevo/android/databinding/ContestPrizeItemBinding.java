/*
 * Gives typed access to the views of one contest_prize_item layout, whose root is a LinearLayout.
 * inflate creates the tree and passes its root to bind. bind resolves five required descendants: a
 * card, an image, an inner RelativeLayout and two text views. It either returns a binding holding
 * all five or throws with the resource name of the first one it could not find. Instances are
 * immutable after construction, and getRoot is the entry point for adding the tree to a screen or
 * adapter.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ContestPrizeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TypefaceTextView prizeTitle;

  @NonNull
  public final TypefaceTextView url;

  private ContestPrizeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRecipe,
      @NonNull ImageView image, @NonNull RelativeLayout mainView,
      @NonNull TypefaceTextView prizeTitle, @NonNull TypefaceTextView url) {
    this.rootView = rootView;
    this.cvRecipe = cvRecipe;
    this.image = image;
    this.mainView = mainView;
    this.prizeTitle = prizeTitle;
    this.url = url;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout parameters from a container, so any layout_
    // attributes on the root element go unused until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachment happens only through the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPrizeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first records its id, then breaks out on null. For example, if cv_recipe and
    // image are found but mainView is not, id is left at R.id.mainView, and that id is named in
    // the exception below.
    missingId: {
      id = R.id.cv_recipe;
      CardView cvRecipe = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TypefaceTextView prizeTitle =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.url;
      TypefaceTextView url = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new ContestPrizeItemBinding((LinearLayout) rootView, cvRecipe, image, mainView,
          prizeTitle, url);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the exact
    // missing view, such as one ending in id/prize_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
