/*
 * Gives typed access to the views of the video_search_row_item layout, so callers need no lookups
 * of their own. Either inflate overload creates the layout and passes its root to bind. bind finds
 * every required child by id and runs the private constructor only once all of them are present,
 * so a returned binding never holds a null field. If a child is missing, bind throws a
 * NullPointerException that names it. The RelativeLayout root comes back from getRoot and is also
 * stored as mainView.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

public final class VideoSearchRowItemBinding {
  /**
   * The root of the inflated layout, kept private and returned by getRoot; it is the same view
   * that bind searched.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout buttons0;

  public final RelativeLayout buttons1;

  public final LinearLayout controlsRoot;

  public final SimpleExoPlayerView exoplayerView;

  public final ImageView image;

  public final FrameLayout imageLayout;

  public final TypefaceButton likeButton;

  /**
   * Same object as rootView, not a child found by id: bind fills it by casting the root, so both
   * fields always point at one RelativeLayout.
   */
  public final RelativeLayout mainView;

  public final ImageView mute;

  public final TypefaceTextView name;

  public final ImageView playIcon;

  public final Button retryButton;

  public final TypefaceButton share;

  public final TypefaceButton viewRecipe;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private VideoSearchRowItemBinding(RelativeLayout rootView, RelativeLayout buttons0,
      RelativeLayout buttons1, LinearLayout controlsRoot, SimpleExoPlayerView exoplayerView,
      ImageView image, FrameLayout imageLayout, TypefaceButton likeButton, RelativeLayout mainView,
      ImageView mute, TypefaceTextView name, ImageView playIcon, Button retryButton,
      TypefaceButton share, TypefaceButton viewRecipe) {
    this.rootView = rootView;
    this.buttons0 = buttons0;
    this.buttons1 = buttons1;
    this.controlsRoot = controlsRoot;
    this.exoplayerView = exoplayerView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.likeButton = likeButton;
    this.mainView = mainView;
    this.mute = mute;
    this.name = name;
    this.playIcon = playIcon;
    this.retryButton = retryButton;
    this.share = share;
    this.viewRecipe = viewRecipe;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is built without a container's
   * layout params.
   */
  public static VideoSearchRowItemBinding inflate(LayoutInflater inflater) {
    return VideoSearchRowItemBinding.inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root for that container; attachToParent true needs a
   * non-null parent because parent.addView is then called on it.
   */
  public static VideoSearchRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root; with true the inflater
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.video_search_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VideoSearchRowItemBinding.bind(root);
  }

  public static VideoSearchRowItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if image and
    // share are both absent, the search stops at image and only image is named.
    missingId: {
      id = R.id.buttons0;
      RelativeLayout buttons0 = ViewBindings.findChildViewById(rootView, R.id.buttons0);
      if (buttons0 == null) {
        break missingId;
      }

      id = R.id.buttons1;
      RelativeLayout buttons1 = ViewBindings.findChildViewById(rootView, R.id.buttons1);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, R.id.controls_root);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      SimpleExoPlayerView exoplayerView = ViewBindings.findChildViewById(rootView, R.id.exoplayerView);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.likeButton;
      TypefaceButton likeButton = ViewBindings.findChildViewById(rootView, R.id.likeButton);
      if (likeButton == null) {
        break missingId;
      }

      // Taken from the root with no id lookup or null check; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, R.id.mute);
      if (mute == null) {
        break missingId;
      }

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.playIcon);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, R.id.retry_button);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.share;
      TypefaceButton share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_recipe;
      TypefaceButton viewRecipe = ViewBindings.findChildViewById(rootView, R.id.view_recipe);
      if (viewRecipe == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument passed here is null.
      return new VideoSearchRowItemBinding((RelativeLayout) rootView, buttons0, buttons1,
          controlsRoot, exoplayerView, image, imageLayout, likeButton, mainView, mute, name,
          playIcon, retryButton, share, viewRecipe);
    }
    // Turns the numeric id into its resource name, so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
