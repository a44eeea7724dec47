/*
 * Wraps the inflated preview fragment layout in typed, final references, so callers reach the edit
 * and submit buttons, the player view, the progress bar and the other children without doing their
 * own lookups. The one-argument inflate calls the three-argument one, which always ends in bind.
 * bind resolves each required child in a fixed order and either returns a fully populated instance
 * or throws. getRoot then hands the RelativeLayout root to whatever hosts it, and the instance
 * keeps no state besides these references into the one inflated tree.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class FullVideoToolPreviewFragmentBinding {
  /**
   * Returned by getRoot; mainLayout refers to this same object, because bind casts the root view
   * for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final CardView cardVideoDemo;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TypefaceTextView name;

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
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * instance is null.
   */
  private FullVideoToolPreviewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEdit, @NonNull Button buttonSubmit, @NonNull CardView cardVideoDemo,
      @NonNull RelativeLayout mainLayout, @NonNull TypefaceTextView name, @NonNull ImageView play,
      @NonNull SimpleExoPlayerView playerView, @NonNull FrameLayoutRatio1_1 preview,
      @NonNull ProgressBar progressBar, @NonNull ImageView retry) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonSubmit = buttonSubmit;
    this.cardVideoDemo = cardVideoDemo;
    this.mainLayout = mainLayout;
    this.name = name;
    this.play = play;
    this.playerView = playerView;
    this.preview = preview;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent-derived layout params are
    // generated and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater build
    // matching layout params, and attaching is done by hand below, so passing attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.full_video_tool_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolPreviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // The labeled block holds the success path: each null lookup breaks out with id still holding
    // the failing ID, while falling through reaches the return and skips the throw.
    missingId: {
      id = R.id.button_edit;
      Button buttonEdit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_video_demo;
      CardView cardVideoDemo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVideoDemo == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a child lookup, so it never triggers the
      // missing-ID path; a root that is not a RelativeLayout fails here with a ClassCastException
      // instead.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.name;
      TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_view;
      SimpleExoPlayerView playerView = (SimpleExoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayoutRatio1_1 preview = (FrameLayoutRatio1_1) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new FullVideoToolPreviewFragmentBinding((RelativeLayout) rootView, buttonEdit,
          buttonSubmit, cardVideoDemo, mainLayout, name, play, playerView, preview, progressBar,
          retry);
    }
    // Reached only by a break. Example: if button_edit resolves but button_submit does not, id
    // still equals R.id.button_submit, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
