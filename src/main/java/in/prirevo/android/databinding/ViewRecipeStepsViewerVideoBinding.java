/*
 * Holds typed references to one video step page built from the view_recipe_steps_viewer_video
 * layout under a RelativeLayout root. The page has a card, thumbnail and play images, a progress
 * bar, a seek bar, a caption and a TextureView. inflate creates the tree and hands it to bind,
 * which resolves the seven views by id in a fixed order. It throws a NullPointerException naming
 * the first view it cannot find. The fields are fixed at construction and callers read them
 * directly.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ViewRecipeStepsViewerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView stepText;

  /**
   * A TextureView offers a drawing surface only after its SurfaceTexture becomes available, so
   * anything rendering into it has to wait for that.
   */
  @NonNull
  public final TextureView stepVideo;

  private ViewRecipeStepsViewerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardVideo, @NonNull ImageView imageThumbnail, @NonNull ImageView play,
      @NonNull ProgressBar progBar, @NonNull SeekBar seekbar, @NonNull TextView stepText,
      @NonNull TextureView stepVideo) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.imageThumbnail = imageThumbnail;
    this.play = play;
    this.progBar = progBar;
    this.seekbar = seekbar;
    this.stepText = stepText;
    this.stepVideo = stepVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeStepsViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeStepsViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView performs the attach and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipe_steps_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeStepsViewerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order card_video, image_thumbnail, play, progBar, seekbar, step_text, step_video
      // decides which id the message names. With play and step_video both missing, it reports
      // play.
      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.step_video;
      TextureView stepVideo = ViewBindings.findChildViewById(rootView, id);
      if (stepVideo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewRecipeStepsViewerVideoBinding((RelativeLayout) rootView, cardVideo,
          imageThumbnail, play, progBar, seekbar, stepText, stepVideo);
    }
    // id holds the last value assigned before the break, shown in package:type/entry form, for
    // example "Missing required view with ID: <package>:id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
