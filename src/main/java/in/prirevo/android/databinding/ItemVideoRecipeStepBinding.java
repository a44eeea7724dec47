/*
 * Holds typed references to the eleven child views of the item_video_recipe_step layout, whose
 * root is a RelativeLayout. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only if every lookup succeeds.
 * Callers then read the public final fields directly; nothing in the binding changes after
 * construction.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio1_1;

public final class ItemVideoRecipeStepBinding {
  /**
   * The same object is returned by getRoot as a plain View and by getRootView as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraButton;

  @NonNull
  public final LinearLayout linearVideoBox;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView removeImageIcon;

  @NonNull
  public final EditText step;

  /**
   * Declared as the project's own ImageViewRatio1_1 type, so the layout must use that class for
   * this id or the lookup result cannot be assigned.
   */
  @NonNull
  public final ImageViewRatio1_1 stepImage;

  @NonNull
  public final TextView stepNumbers;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final LinearLayout videoButton;

  /**
   * Arguments are positional and several share a type, such as the four LinearLayouts and three
   * ImageViews. Swapping two of the same type still compiles, so the order must match the order in
   * bind.
   */
  private ItemVideoRecipeStepBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraButton, @NonNull LinearLayout linearVideoBox,
      @NonNull LinearLayout mainLayout, @NonNull ImageView minus, @NonNull ImageView playIcon,
      @NonNull ImageView removeImageIcon, @NonNull EditText step,
      @NonNull ImageViewRatio1_1 stepImage, @NonNull TextView stepNumbers,
      @NonNull TextView stepText, @NonNull LinearLayout videoButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.linearVideoBox = linearVideoBox;
    this.mainLayout = mainLayout;
    this.minus = minus;
    this.playIcon = playIcon;
    this.removeImageIcon = removeImageIcon;
    this.step = step;
    this.stepImage = stepImage;
    this.stepNumbers = stepNumbers;
    this.stepText = stepText;
    this.videoButton = videoButton;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ItemVideoRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. It is applied through addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_video_recipe_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecipeStepBinding bind(@NonNull View rootView) {
    // One int is reused for every lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both step and videoButton are
      // absent, only step is reported.
      id = R.id.cameraButton;
      LinearLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }
      id = R.id.linear_video_box;
      LinearLayout linearVideoBox = ViewBindings.findChildViewById(rootView, id);
      if (linearVideoBox == null) {
        break missingId;
      }
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }
      id = R.id.removeImageIcon;
      ImageView removeImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeImageIcon == null) {
        break missingId;
      }
      id = R.id.step;
      EditText step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }
      id = R.id.stepImage;
      ImageViewRatio1_1 stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }
      id = R.id.step_numbers;
      TextView stepNumbers = ViewBindings.findChildViewById(rootView, id);
      if (stepNumbers == null) {
        break missingId;
      }
      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }
      id = R.id.videoButton;
      LinearLayout videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }
      // The root must be a RelativeLayout; a root of any other type throws ClassCastException here
      // rather than the missing-view exception.
      return new ItemVideoRecipeStepBinding((RelativeLayout) rootView, cameraButton, linearVideoBox,
          mainLayout, minus, playIcon, removeImageIcon, step, stepImage, stepNumbers, stepText,
          videoButton);
    }
    // Example: a missing step field gives "Missing required view with ID:
    // in.prirevo.android:id/step".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
