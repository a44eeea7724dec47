/*
 * Gives the add-video-recipe detail screen typed access to its layout through thirty-six public
 * references: thirty-four views looked up by id, the root repeated as mainLayout, and a toolbar
 * binding built from a thirty-fifth lookup. inflate creates the fragment_add_video_recipe_detail
 * tree, and bind resolves each required child by id in a fixed order. bind stops at the first
 * child that is missing and reports its resource name in a NullPointerException. All references
 * are final, so one instance describes one inflated tree for its whole life.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddVideoRecipeDetailBinding {
  /**
   * The ScrollView root. mainLayout refers to this same object, because bind fills both from the
   * root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addRecipeTerms;

  @NonNull
  public final LinearLayout contestList;

  /**
   * The time and serving EditTexts hold raw text only; nothing in this class parses or
   * range-checks their contents.
   */
  @NonNull
  public final EditText editCookingTime;

  @NonNull
  public final EditText editPrepTime;

  @NonNull
  public final EditText editServes;

  @NonNull
  public final TextView errorImage;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final ImageView imageCoverImageRemove;

  @NonNull
  public final ImageView imageCoverPhoto;

  @NonNull
  public final ImageView imageDescriptionMic;

  @NonNull
  public final LinearLayout linearFields;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final LinearLayout linearUploadImages;

  /**
   * Not a child lookup: bind casts the root view to fill it, so this is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ScrollView mainLayout;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerRecipeImages;

  @NonNull
  public final RelativeLayout relativeCoverImage;

  @NonNull
  public final RelativeLayout relativeEnterTip;

  @NonNull
  public final RelativeLayout relativeUploadedCoverImage;

  @NonNull
  public final TextView tagRecipesButton;

  @NonNull
  public final TextView textEnterCoverPhoto;

  @NonNull
  public final TextView textEnterIngredient;

  @NonNull
  public final TextView textEnterMusic;

  @NonNull
  public final TextView textEnterSteps;

  @NonNull
  public final TextView textEnterTheme;

  @NonNull
  public final TextView textEnterTip;

  /**
   * The TextInputLayout fields are looked up by their own ids, separately from the EditText fields
   * such as editCookingTime, so each wrapper and each text field must exist in the layout under
   * its own id.
   */
  @NonNull
  public final TextInputLayout textInputCookingTimeValue;

  @NonNull
  public final TextInputLayout textInputDescription;

  @NonNull
  public final TextInputLayout textInputPrepTimeValue;

  @NonNull
  public final TextInputLayout textInputServesValue;

  @NonNull
  public final TextInputLayout textInputVideoName;

  @NonNull
  public final TextInputLayout textInputVideoNameTranslation;

  /**
   * A nested binding rather than a view. It is built by ToolbarWithButtonBinding.bind from the
   * view found under R.id.toolbar, and callers reach the toolbar's parts through it.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  @NonNull
  public final TextView uploadPhoto;

  @NonNull
  public final EditText videoDescription;

  @NonNull
  public final EditText videoName;

  @NonNull
  public final EditText videoNameTranslated;

  /**
   * Takes arguments in field declaration order, and bind is the only caller. Many adjacent
   * parameters share a type, such as the run of TextViews, so a reorder here that is not mirrored
   * in bind's final call would swap views silently with no compile error.
   */
  private FragmentAddVideoRecipeDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView addRecipeTerms, @NonNull LinearLayout contestList,
      @NonNull EditText editCookingTime, @NonNull EditText editPrepTime,
      @NonNull EditText editServes, @NonNull TextView errorImage,
      @NonNull LinearLayout errorLinearLayout, @NonNull ImageView imageCoverImageRemove,
      @NonNull ImageView imageCoverPhoto, @NonNull ImageView imageDescriptionMic,
      @NonNull LinearLayout linearFields, @NonNull LinearLayout linearTags,
      @NonNull LinearLayout linearUploadImages, @NonNull ScrollView mainLayout,
      @NonNull RecyclerView recyclerRecipeImages, @NonNull RelativeLayout relativeCoverImage,
      @NonNull RelativeLayout relativeEnterTip, @NonNull RelativeLayout relativeUploadedCoverImage,
      @NonNull TextView tagRecipesButton, @NonNull TextView textEnterCoverPhoto,
      @NonNull TextView textEnterIngredient, @NonNull TextView textEnterMusic,
      @NonNull TextView textEnterSteps, @NonNull TextView textEnterTheme,
      @NonNull TextView textEnterTip, @NonNull TextInputLayout textInputCookingTimeValue,
      @NonNull TextInputLayout textInputDescription,
      @NonNull TextInputLayout textInputPrepTimeValue, @NonNull TextInputLayout textInputServesValue,
      @NonNull TextInputLayout textInputVideoName,
      @NonNull TextInputLayout textInputVideoNameTranslation, @NonNull ToolbarWithButtonBinding toolbar,
      @NonNull TextView uploadPhoto, @NonNull EditText videoDescription,
      @NonNull EditText videoName, @NonNull EditText videoNameTranslated) {
    this.rootView = rootView;
    this.addRecipeTerms = addRecipeTerms;
    this.contestList = contestList;
    this.editCookingTime = editCookingTime;
    this.editPrepTime = editPrepTime;
    this.editServes = editServes;
    this.errorImage = errorImage;
    this.errorLinearLayout = errorLinearLayout;
    this.imageCoverImageRemove = imageCoverImageRemove;
    this.imageCoverPhoto = imageCoverPhoto;
    this.imageDescriptionMic = imageDescriptionMic;
    this.linearFields = linearFields;
    this.linearTags = linearTags;
    this.linearUploadImages = linearUploadImages;
    this.mainLayout = mainLayout;
    this.recyclerRecipeImages = recyclerRecipeImages;
    this.relativeCoverImage = relativeCoverImage;
    this.relativeEnterTip = relativeEnterTip;
    this.relativeUploadedCoverImage = relativeUploadedCoverImage;
    this.tagRecipesButton = tagRecipesButton;
    this.textEnterCoverPhoto = textEnterCoverPhoto;
    this.textEnterIngredient = textEnterIngredient;
    this.textEnterMusic = textEnterMusic;
    this.textEnterSteps = textEnterSteps;
    this.textEnterTheme = textEnterTheme;
    this.textEnterTip = textEnterTip;
    this.textInputCookingTimeValue = textInputCookingTimeValue;
    this.textInputDescription = textInputDescription;
    this.textInputPrepTimeValue = textInputPrepTimeValue;
    this.textInputServesValue = textInputServesValue;
    this.textInputVideoName = textInputVideoName;
    this.textInputVideoNameTranslation = textInputVideoNameTranslation;
    this.toolbar = toolbar;
    this.uploadPhoto = uploadPhoto;
    this.videoDescription = videoDescription;
    this.videoName = videoName;
    this.videoNameTranslated = videoNameTranslated;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVideoRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ XML attributes cannot be turned into LayoutParams, so
    // sizing is left to whichever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVideoRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false so that the inflater
    // returns the ScrollView root that bind casts, rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_add_video_recipe_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVideoRecipeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any lookup jumps past the return to the shared error path. Reaching the return
    // inside means all thirty-five lookups succeeded.
    missingId: {
      // Lookups run top to bottom and the first failure skips the rest. For example, if both
      // edit_serves and video_name were absent, only edit_serves would be reported.
      id = R.id.add_recipe_terms;
      TextView addRecipeTerms = ViewBindings.findChildViewById(rootView, R.id.add_recipe_terms);
      if (addRecipeTerms == null) {
        break missingId;
      }

      id = R.id.contest_list;
      LinearLayout contestList = ViewBindings.findChildViewById(rootView, R.id.contest_list);
      if (contestList == null) {
        break missingId;
      }

      id = R.id.edit_cooking_time;
      EditText editCookingTime = ViewBindings.findChildViewById(rootView, R.id.edit_cooking_time);
      if (editCookingTime == null) {
        break missingId;
      }

      id = R.id.edit_prep_time;
      EditText editPrepTime = ViewBindings.findChildViewById(rootView, R.id.edit_prep_time);
      if (editPrepTime == null) {
        break missingId;
      }

      id = R.id.edit_serves;
      EditText editServes = ViewBindings.findChildViewById(rootView, R.id.edit_serves);
      if (editServes == null) {
        break missingId;
      }

      id = R.id.error_image;
      TextView errorImage = ViewBindings.findChildViewById(rootView, R.id.error_image);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, R.id.errorLinearLayout);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_cover_image_remove;
      ImageView imageCoverImageRemove = ViewBindings.findChildViewById(rootView, R.id.image_cover_image_remove);
      if (imageCoverImageRemove == null) {
        break missingId;
      }

      id = R.id.image_cover_photo;
      ImageView imageCoverPhoto = ViewBindings.findChildViewById(rootView, R.id.image_cover_photo);
      if (imageCoverPhoto == null) {
        break missingId;
      }

      id = R.id.image_description_mic;
      ImageView imageDescriptionMic = ViewBindings.findChildViewById(rootView, R.id.image_description_mic);
      if (imageDescriptionMic == null) {
        break missingId;
      }

      id = R.id.linear_fields;
      LinearLayout linearFields = ViewBindings.findChildViewById(rootView, R.id.linear_fields);
      if (linearFields == null) {
        break missingId;
      }

      id = R.id.linear_tags;
      LinearLayout linearTags = ViewBindings.findChildViewById(rootView, R.id.linear_tags);
      if (linearTags == null) {
        break missingId;
      }

      id = R.id.linear_upload_images;
      LinearLayout linearUploadImages = ViewBindings.findChildViewById(rootView, R.id.linear_upload_images);
      if (linearUploadImages == null) {
        break missingId;
      }

      // The root cannot be missing, so no lookup is made and id is left unchanged. The cast fails
      // with ClassCastException if the layout root is not a ScrollView.
      ScrollView mainLayout = (ScrollView) rootView;

      id = R.id.recycler_recipe_images;
      RecyclerView recyclerRecipeImages = ViewBindings.findChildViewById(rootView, R.id.recycler_recipe_images);
      if (recyclerRecipeImages == null) {
        break missingId;
      }

      id = R.id.relative_cover_image;
      RelativeLayout relativeCoverImage = ViewBindings.findChildViewById(rootView, R.id.relative_cover_image);
      if (relativeCoverImage == null) {
        break missingId;
      }

      id = R.id.relative_enter_tip;
      RelativeLayout relativeEnterTip = ViewBindings.findChildViewById(rootView, R.id.relative_enter_tip);
      if (relativeEnterTip == null) {
        break missingId;
      }

      id = R.id.relative_uploaded_cover_image;
      RelativeLayout relativeUploadedCoverImage = ViewBindings.findChildViewById(rootView, R.id.relative_uploaded_cover_image);
      if (relativeUploadedCoverImage == null) {
        break missingId;
      }

      id = R.id.tag_recipes_button;
      TextView tagRecipesButton = ViewBindings.findChildViewById(rootView, R.id.tag_recipes_button);
      if (tagRecipesButton == null) {
        break missingId;
      }

      id = R.id.text_enter_cover_photo;
      TextView textEnterCoverPhoto = ViewBindings.findChildViewById(rootView, R.id.text_enter_cover_photo);
      if (textEnterCoverPhoto == null) {
        break missingId;
      }

      id = R.id.text_enter_ingredient;
      TextView textEnterIngredient = ViewBindings.findChildViewById(rootView, R.id.text_enter_ingredient);
      if (textEnterIngredient == null) {
        break missingId;
      }

      id = R.id.text_enter_music;
      TextView textEnterMusic = ViewBindings.findChildViewById(rootView, R.id.text_enter_music);
      if (textEnterMusic == null) {
        break missingId;
      }

      id = R.id.text_enter_steps;
      TextView textEnterSteps = ViewBindings.findChildViewById(rootView, R.id.text_enter_steps);
      if (textEnterSteps == null) {
        break missingId;
      }

      id = R.id.text_enter_theme;
      TextView textEnterTheme = ViewBindings.findChildViewById(rootView, R.id.text_enter_theme);
      if (textEnterTheme == null) {
        break missingId;
      }

      id = R.id.text_enter_tip;
      TextView textEnterTip = ViewBindings.findChildViewById(rootView, R.id.text_enter_tip);
      if (textEnterTip == null) {
        break missingId;
      }

      id = R.id.text_input_cooking_time_value;
      TextInputLayout textInputCookingTimeValue = ViewBindings.findChildViewById(rootView, R.id.text_input_cooking_time_value);
      if (textInputCookingTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_description;
      TextInputLayout textInputDescription = ViewBindings.findChildViewById(rootView, R.id.text_input_description);
      if (textInputDescription == null) {
        break missingId;
      }

      id = R.id.text_input_prep_time_value;
      TextInputLayout textInputPrepTimeValue = ViewBindings.findChildViewById(rootView, R.id.text_input_prep_time_value);
      if (textInputPrepTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_serves_value;
      TextInputLayout textInputServesValue = ViewBindings.findChildViewById(rootView, R.id.text_input_serves_value);
      if (textInputServesValue == null) {
        break missingId;
      }

      id = R.id.text_input_video_name;
      TextInputLayout textInputVideoName = ViewBindings.findChildViewById(rootView, R.id.text_input_video_name);
      if (textInputVideoName == null) {
        break missingId;
      }

      id = R.id.text_input_video_name_translation;
      TextInputLayout textInputVideoNameTranslation = ViewBindings.findChildViewById(rootView, R.id.text_input_video_name_translation);
      if (textInputVideoNameTranslation == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View so that its presence is checked like every
      // other child; only then is it wrapped in its own binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own children are resolved by ToolbarWithButtonBinding.bind. Anything it
      // throws leaves this method directly, without passing through the missing-view path below.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      // Lookups continue after the nested binding, so a missing upload_photo is reported only once
      // the toolbar binding has already succeeded.
      id = R.id.upload_photo;
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, R.id.upload_photo);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.video_description;
      EditText videoDescription = ViewBindings.findChildViewById(rootView, R.id.video_description);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_name;
      EditText videoName = ViewBindings.findChildViewById(rootView, R.id.video_name);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_name_translated;
      EditText videoNameTranslated = ViewBindings.findChildViewById(rootView, R.id.video_name_translated);
      if (videoNameTranslated == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast root and mainLayout are the
      // same ScrollView, and binding_toolbar fills the toolbar slot.
      return new FragmentAddVideoRecipeDetailBinding((ScrollView) rootView, addRecipeTerms,
          contestList, editCookingTime, editPrepTime, editServes, errorImage, errorLinearLayout,
          imageCoverImageRemove, imageCoverPhoto, imageDescriptionMic, linearFields, linearTags,
          linearUploadImages, mainLayout, recyclerRecipeImages, relativeCoverImage,
          relativeEnterTip, relativeUploadedCoverImage, tagRecipesButton, textEnterCoverPhoto,
          textEnterIngredient, textEnterMusic, textEnterSteps, textEnterTheme, textEnterTip,
          textInputCookingTimeValue, textInputDescription, textInputPrepTimeValue,
          textInputServesValue, textInputVideoName, textInputVideoNameTranslation,
          binding_toolbar, uploadPhoto, videoDescription, videoName, videoNameTranslated);
    }
    // id still holds the lookup that failed. getResourceName maps it to its package:type/name
    // form, for example a name ending in id/video_name when video_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces here as a NullPointerException at bind time, so a layout
    // that drops one of these ids fails when bound rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
