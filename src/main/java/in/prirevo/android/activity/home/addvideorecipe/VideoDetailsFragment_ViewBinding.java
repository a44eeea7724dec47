/*
 * Connects VideoDetailsFragment to its inflated layout and later removes that connection. The
 * constructor finds each view by id, assigns the three number fields into the fragment, and keeps
 * the eight clickable views so that unbind can clear their listeners. Each click is passed to the
 * matching fragment method through a DebouncingOnClickListener. unbind may run only once: it
 * clears target first, so a second call throws IllegalStateException.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class VideoDetailsFragment_ViewBinding implements Unbinder {
  private VideoDetailsFragment target;

  private View linearTags;
  private View imageDescriptionMic;
  private View textEnterIngredient;
  private View textEnterSteps;
  private View relativeEnterTip;
  private View textEnterTheme;
  private View textEnterMusic;
  private View textEnterCoverPhoto;

  /**
   * Each lookup is required: if the layout lacks one of these ids, the constructor throws with the
   * quoted field or method description in the message.
   */
  public VideoDetailsFragment_ViewBinding(final VideoDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.editCookTime = Utils.findRequiredViewAsType(source, R.id.edit_cooking_time, "field 'editCookTime'", EditText.class);
    target.editPrepTime = Utils.findRequiredViewAsType(source, R.id.edit_prep_time, "field 'editPrepTime'", EditText.class);
    target.editServes = Utils.findRequiredViewAsType(source, R.id.edit_serves, "field 'editServes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_tags, "method 'tagsOptionTapped'");
    linearTags = view;
    // The debouncing listener collapses rapid repeated taps into one call of the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tagsOptionTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_description_mic, "method 'micTapped'");
    imageDescriptionMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.micTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_ingredient, "method 'addIngredientsTapped'");
    textEnterIngredient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addIngredientsTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_steps, "method 'addStepsTapped'");
    textEnterSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addStepsTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_enter_tip, "method 'addTipTapped'");
    relativeEnterTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addTipTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_theme, "method 'addThemeTapped'");
    textEnterTheme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addThemeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_music, "method 'addMusicTapped'");
    textEnterMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addMusicTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_enter_cover_photo, "method 'addCoverPhotoTapped'");
    textEnterCoverPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addCoverPhotoTapped();
      }
    });
  }

  /**
   * Clears the fragment's field references and every click listener; the listeners capture target,
   * so removing them stops the views from keeping the fragment reachable.
   */
  @Override
  public void unbind() {
    VideoDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the exception above.
    this.target = null;

    target.editCookTime = null;
    target.editPrepTime = null;
    target.editServes = null;

    linearTags.setOnClickListener(null);
    linearTags = null;
    imageDescriptionMic.setOnClickListener(null);
    imageDescriptionMic = null;
    textEnterIngredient.setOnClickListener(null);
    textEnterIngredient = null;
    textEnterSteps.setOnClickListener(null);
    textEnterSteps = null;
    relativeEnterTip.setOnClickListener(null);
    relativeEnterTip = null;
    textEnterTheme.setOnClickListener(null);
    textEnterTheme = null;
    textEnterMusic.setOnClickListener(null);
    textEnterMusic = null;
    textEnterCoverPhoto.setOnClickListener(null);
    textEnterCoverPhoto = null;
  }
}
