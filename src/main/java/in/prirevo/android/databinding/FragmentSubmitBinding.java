/*
 * Binds the fragment_submit layout to typed fields for two buttons, a video card, a player view, a
 * square preview, play and retry images, a progress bar and a nested toolbar binding. inflate
 * creates the tree and calls bind. bind looks up each required child, throws at the first one that
 * is missing, and builds the binding through the private constructor. Unlike the other children,
 * mainLayout is the root itself, and the toolbar is wrapped in a binding of its own.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubmitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView cardVideoDemo;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final FrameLayoutRatio1_1 preview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retry;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEdit,
      @NonNull Button buttonSubmit, @NonNull CardView cardVideoDemo,
      @NonNull LinearLayout mainLayout, @NonNull ImageView play,
      @NonNull SimpleExoPlayerView playerView, @NonNull FrameLayoutRatio1_1 preview,
      @NonNull ProgressBar progressBar, @NonNull ImageView retry, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonSubmit = buttonSubmit;
    this.cardVideoDemo = cardVideoDemo;
    this.mainLayout = mainLayout;
    this.play = play;
    this.playerView = playerView;
    this.preview = preview;
    this.progressBar = progressBar;
    this.retry = retry;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in the alphabetical order of the fields. For example, with both button_submit
    // and play missing, button_submit is the one reported.
    missingId: {
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_video_demo;
      CardView cardVideoDemo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken directly
      // instead of being looked up. This cast runs before play and the later ids are checked, so a
      // root that is not a LinearLayout throws ClassCastException before any of them can be
      // reported missing.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayoutRatio1_1 preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is not stored directly. It is handed to
      // ToolbarBinding.bind instead.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view, and runs only after every lookup above has succeeded.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast repeats the one already made for mainLayout, so rootView and mainLayout end up as
      // the same object.
      return new FragmentSubmitBinding((LinearLayout) rootView, buttonEdit, buttonSubmit,
          cardVideoDemo, mainLayout, play, playerView, preview, progressBar, retry,
          binding_toolbar);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
