/*
 * Turns the text_or_voice_recipe_dialog layout into an object holding typed references to its
 * LinearLayout root and its two LinearLayout children, typeFromKeyboard and typeFromVoice. Both
 * inflate overloads build the view tree and pass it to bind, which finds each child by id and
 * builds the binding only when all are found. bind can also be called on a tree inflated
 * elsewhere.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class TextOrVoiceRecipeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeFromKeyboard;

  @NonNull
  public final LinearLayout typeFromVoice;

  private TextOrVoiceRecipeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeFromKeyboard, @NonNull LinearLayout typeFromVoice) {
    this.rootView = rootView;
    this.typeFromKeyboard = typeFromKeyboard;
    this.typeFromVoice = typeFromVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOrVoiceRecipeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOrVoiceRecipeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params here.
    // Attaching is done by hand below, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.text_or_voice_recipe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOrVoiceRecipeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Setting id before each lookup makes a break report the first child that is missing, in the
    // order keyboard then voice.
    missingId: {
      id = R.id.type_from_keyboard;
      LinearLayout typeFromKeyboard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeFromKeyboard == null) {
        break missingId;
      }

      id = R.id.type_from_voice;
      LinearLayout typeFromVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeFromVoice == null) {
        break missingId;
      }

      return new TextOrVoiceRecipeDialogBinding((LinearLayout) rootView, typeFromKeyboard,
          typeFromVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
