/*
 * Holds typed, final references to the twenty-six view fields of the recipe detail form layout,
 * from the name, description and timing inputs to the tag, tip and section entry rows, plus its
 * RelativeLayout root. Callers get an instance through inflate, which inflates the layout and
 * passes the result to bind, or by calling bind directly on a tree that is already inflated. bind
 * resolves every required child before constructing, so a returned binding has no null field. A
 * layout lacking any of the IDs makes bind throw instead of returning a partial object.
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

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FullVideoToolRecipeDetailFragmentBinding {
  /**
   * Returned by getRoot; mainLayout refers to this same object, because bind casts the root view
   * once for each field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addRecipeTerms;

  @NonNull
  public final LinearLayout contestList;

  @NonNull
  public final EditText editCookingTime;

  @NonNull
  public final EditText editPrepTime;

  @NonNull
  public final EditText editServes;

  @NonNull
  public final ImageView imageDescriptionMic;

  @NonNull
  public final LinearLayout linearFields;

  @NonNull
  public final LinearLayout linearTags;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeEnterTip;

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
   * Each TextInputLayout field is found by its own ID, separately from the EditText fields, so
   * removing either view's ID from the layout makes bind throw.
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

  @NonNull
  public final EditText videoDescription;

  @NonNull
  public final EditText videoName;

  @NonNull
  public final EditText videoNameTranslated;

  /**
   * Only bind constructs instances, and only after every lookup and cast has succeeded.
   */
  private FullVideoToolRecipeDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addRecipeTerms, @NonNull LinearLayout contestList,
      @NonNull EditText editCookingTime, @NonNull EditText editPrepTime,
      @NonNull EditText editServes, @NonNull ImageView imageDescriptionMic,
      @NonNull LinearLayout linearFields, @NonNull LinearLayout linearTags,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout relativeEnterTip,
      @NonNull TextView tagRecipesButton, @NonNull TextView textEnterCoverPhoto,
      @NonNull TextView textEnterIngredient, @NonNull TextView textEnterMusic,
      @NonNull TextView textEnterSteps, @NonNull TextView textEnterTheme,
      @NonNull TextView textEnterTip, @NonNull TextInputLayout textInputCookingTimeValue,
      @NonNull TextInputLayout textInputDescription, @NonNull TextInputLayout textInputPrepTimeValue,
      @NonNull TextInputLayout textInputServesValue, @NonNull TextInputLayout textInputVideoName,
      @NonNull TextInputLayout textInputVideoNameTranslation, @NonNull EditText videoDescription,
      @NonNull EditText videoName, @NonNull EditText videoNameTranslated) {
    this.rootView = rootView;
    this.addRecipeTerms = addRecipeTerms;
    this.contestList = contestList;
    this.editCookingTime = editCookingTime;
    this.editPrepTime = editPrepTime;
    this.editServes = editServes;
    this.imageDescriptionMic = imageDescriptionMic;
    this.linearFields = linearFields;
    this.linearTags = linearTags;
    this.mainLayout = mainLayout;
    this.relativeEnterTip = relativeEnterTip;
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
    this.videoDescription = videoDescription;
    this.videoName = videoName;
    this.videoNameTranslated = videoNameTranslated;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that was given to bind, not a copy, so changes made through it show in
    // the bound layout.
    return rootView;
  }

  @NonNull
  public static FullVideoToolRecipeDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolRecipeDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater produce
    // matching layout params, and the manual addView below does the attaching, so passing
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.full_video_tool_recipe_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FullVideoToolRecipeDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // Lookups run in field order, which is alphabetical by ID name, and the first null breaks out
    // of this block. When several IDs are absent, only the alphabetically first is reported.
    missingId: {
      id = R.id.add_recipe_terms;
      // Each cast relies on the layout's view class for that ID; a view of another class under the
      // same ID fails with ClassCastException rather than with the missing-ID message.
      TextView addRecipeTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addRecipeTerms == null) {
        break missingId;
      }

      id = R.id.contest_list;
      // contest_list is required like every other ID here; no lookup in this bind is optional, so
      // a layout variant without it cannot be bound.
      LinearLayout contestList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contestList == null) {
        break missingId;
      }

      id = R.id.edit_cooking_time;
      EditText editCookingTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editCookingTime == null) {
        break missingId;
      }

      id = R.id.edit_prep_time;
      EditText editPrepTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPrepTime == null) {
        break missingId;
      }

      id = R.id.edit_serves;
      EditText editServes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editServes == null) {
        break missingId;
      }

      id = R.id.image_description_mic;
      ImageView imageDescriptionMic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionMic == null) {
        break missingId;
      }

      id = R.id.linear_fields;
      LinearLayout linearFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFields == null) {
        break missingId;
      }

      id = R.id.linear_tags;
      LinearLayout linearTags = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearTags == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so id is not reassigned here and a later break
      // never reports the root. A root other than a RelativeLayout throws ClassCastException at
      // this cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.relative_enter_tip;
      RelativeLayout relativeEnterTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEnterTip == null) {
        break missingId;
      }

      id = R.id.tag_recipes_button;
      TextView tagRecipesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecipesButton == null) {
        break missingId;
      }

      id = R.id.text_enter_cover_photo;
      TextView textEnterCoverPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterCoverPhoto == null) {
        break missingId;
      }

      id = R.id.text_enter_ingredient;
      TextView textEnterIngredient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterIngredient == null) {
        break missingId;
      }

      id = R.id.text_enter_music;
      TextView textEnterMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterMusic == null) {
        break missingId;
      }

      id = R.id.text_enter_steps;
      TextView textEnterSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterSteps == null) {
        break missingId;
      }

      id = R.id.text_enter_theme;
      TextView textEnterTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterTheme == null) {
        break missingId;
      }

      id = R.id.text_enter_tip;
      TextView textEnterTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnterTip == null) {
        break missingId;
      }

      id = R.id.text_input_cooking_time_value;
      TextInputLayout textInputCookingTimeValue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputCookingTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_description;
      TextInputLayout textInputDescription = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputDescription == null) {
        break missingId;
      }

      id = R.id.text_input_prep_time_value;
      TextInputLayout textInputPrepTimeValue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputPrepTimeValue == null) {
        break missingId;
      }

      id = R.id.text_input_serves_value;
      TextInputLayout textInputServesValue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputServesValue == null) {
        break missingId;
      }

      id = R.id.text_input_video_name;
      TextInputLayout textInputVideoName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputVideoName == null) {
        break missingId;
      }

      id = R.id.text_input_video_name_translation;
      TextInputLayout textInputVideoNameTranslation = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputVideoNameTranslation == null) {
        break missingId;
      }

      id = R.id.video_description;
      EditText videoDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_name;
      EditText videoName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_name_translated;
      EditText videoNameTranslated = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (videoNameTranslated == null) {
        break missingId;
      }

      // Arguments run in constructor order. Because eight are TextView, six are EditText and six
      // are TextInputLayout, reordering same-typed neighbours still compiles but silently binds
      // the wrong view to a field.
      return new FullVideoToolRecipeDetailFragmentBinding((RelativeLayout) rootView, addRecipeTerms,
          contestList, editCookingTime, editPrepTime, editServes, imageDescriptionMic, linearFields,
          linearTags, mainLayout, relativeEnterTip, tagRecipesButton, textEnterCoverPhoto,
          textEnterIngredient, textEnterMusic, textEnterSteps, textEnterTheme, textEnterTip,
          textInputCookingTimeValue, textInputDescription, textInputPrepTimeValue,
          textInputServesValue, textInputVideoName, textInputVideoNameTranslation, videoDescription,
          videoName, videoNameTranslated);
    }
    // Only a break reaches this line. Example: if every view up to video_name resolves but
    // video_name_translated is absent, id holds R.id.video_name_translated, and getResourceName
    // yields its full resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch this layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
