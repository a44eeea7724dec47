/*
 * Holds typed references to the views of the foodbook_stories_item layout, so callers can reach
 * them without doing their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated view to bind. Both routes end in bind, which
 * looks up six child views by id and fails at the first one that is absent. Each reference is
 * final and fixed at construction, and getRoot returns the LinearLayout root.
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

public final class FoodbookStoriesItemBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView about;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the layout.
   */
  private FoodbookStoriesItemBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView about,
      @NonNull CardView cvRecipe, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull TypefaceTextView name, @NonNull View view) {
    this.rootView = rootView;
    this.about = about;
    this.cvRecipe = cvRecipe;
    this.image = image;
    this.imageLayout = imageLayout;
    this.name = name;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodbookStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodbookStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's LayoutParams
    // from the parent without adding it, and makes the call return the root rather than the
    // parent. The addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.foodbook_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodbookStoriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.about;
      TypefaceTextView about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.cv_recipe;
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, R.id.cv_recipe);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FoodbookStoriesItemBinding((LinearLayout) rootView, about, cvRecipe, image,
          imageLayout, name, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
