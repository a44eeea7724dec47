/*
 * Binds the search_video_card layout to typed fields, one for each of eleven child views under a
 * LinearLayout root. The view tree comes either from an inflate overload or from a caller-supplied
 * view passed to bind. bind looks the children up one at a time, in a fixed order, and returns a
 * binding only when every one is found. The first missing one ends the search, and its resource
 * name goes into a NullPointerException. Each field therefore holds a non-null view for the
 * binding's whole life.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchVideoCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout buttons1;

  public final CardView cvRecipe;

  public final ImageView image;

  public final RelativeLayout imageLayout;

  public final TypefaceButton likeRecipe;

  public final TypefaceTextView name;

  public final ImageView removeVideo;

  public final TypefaceButton shareButton;

  public final TypefaceTextView userName;

  public final ImageView videoIcon;

  public final View view;

  private SearchVideoCardBinding(LinearLayout rootView, LinearLayout buttons1, CardView cvRecipe,
      ImageView image, RelativeLayout imageLayout, TypefaceButton likeRecipe,
      TypefaceTextView name, ImageView removeVideo, TypefaceButton shareButton,
      TypefaceTextView userName, ImageView videoIcon, View view) {
    this.rootView = rootView;
    this.buttons1 = buttons1;
    this.cvRecipe = cvRecipe;
    this.image = image;
    this.imageLayout = imageLayout;
    this.likeRecipe = likeRecipe;
    this.name = name;
    this.removeVideo = removeVideo;
    this.shareButton = shareButton;
    this.userName = userName;
    this.videoIcon = videoIcon;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchVideoCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from one, so its own layout width
    // and height attributes have no effect until something else sets params.
    return inflate(inflater, null, false);
  }

  public static SearchVideoCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. The view is
    // added by hand below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchVideoCardBinding bind(View rootView) {
    int id;
    // When several views are absent, the fixed lookup order decides which ID is reported. For
    // example, if both image and name are missing, the message names image because it is searched
    // first.
    missingId: {
      id = R.id.buttons1;
      // Each lookup searches from rootView itself, so a view nested inside cv_recipe or
      // image_layout is still found without first resolving its container.
      LinearLayout buttons1 = ViewBindings.findChildViewById(rootView, id);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.cv_recipe;
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like_recipe;
      TypefaceButton likeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (likeRecipe == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove_video;
      ImageView removeVideo = ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TypefaceButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as a plain View, so any widget type carrying this ID satisfies the lookup. Only
      // its absence causes a failure.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new SearchVideoCardBinding((LinearLayout) rootView, buttons1, cvRecipe, image,
          imageLayout, likeRecipe, name, removeVideo, shareButton, userName, videoIcon, view);
    }
    // Turns the int id into a "package:type/entry" name, e.g. "in.prirevo.android:id/image",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
