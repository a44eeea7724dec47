/*
 * Binds the two buttons, two text inputs and hint label of the add_new_foodbook_dialog layout to
 * fields typed with the app's font-aware widget classes. The inflate overloads inflate that layout
 * and pass its root to bind. bind resolves each id in declaration order and casts it to its widget
 * class. It then either returns a complete holder or throws naming the first id it could not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AddNewFoodbookDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields use classes from the fonts package, so the layout must declare those classes under
   * these ids; a plain Button under add_foodbook would fail the cast in bind.
   */
  @NonNull
  public final TypefaceButton addFoodbook;

  @NonNull
  public final TypefaceButton cancel;

  @NonNull
  public final TypefaceEditText dialogFoodbookName;

  @NonNull
  public final TypefaceEditText dialogFoodbookNameEnglishTranslate;

  @NonNull
  public final TypefaceTextView translatedHint;

  private AddNewFoodbookDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton addFoodbook, @NonNull TypefaceButton cancel,
      @NonNull TypefaceEditText dialogFoodbookName,
      @NonNull TypefaceEditText dialogFoodbookNameEnglishTranslate,
      @NonNull TypefaceTextView translatedHint) {
    this.rootView = rootView;
    this.addFoodbook = addFoodbook;
    this.cancel = cancel;
    this.dialogFoodbookName = dialogFoodbookName;
    this.dialogFoodbookNameEnglishTranslate = dialogFoodbookNameEnglishTranslate;
    this.translatedHint = translatedHint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewFoodbookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewFoodbookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The view is added explicitly when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.add_new_foodbook_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewFoodbookDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.add_foodbook;
      TypefaceButton addFoodbook = ((TypefaceButton) ViewBindings.findChildViewById(rootView, id));
      if (addFoodbook == null) {
        break missingId;
      }

      id = R.id.cancel;
      TypefaceButton cancel = ((TypefaceButton) ViewBindings.findChildViewById(rootView, id));
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_foodbook_name;
      TypefaceEditText dialogFoodbookName = ((TypefaceEditText) ViewBindings.findChildViewById(rootView, id));
      if (dialogFoodbookName == null) {
        break missingId;
      }

      // This lookup runs after dialog_foodbook_name, so when both inputs are absent the message
      // names dialog_foodbook_name.
      id = R.id.dialog_foodbook_name_english_translate;
      TypefaceEditText dialogFoodbookNameEnglishTranslate = ((TypefaceEditText) ViewBindings.findChildViewById(rootView, id));
      if (dialogFoodbookNameEnglishTranslate == null) {
        break missingId;
      }

      id = R.id.translated_hint;
      TypefaceTextView translatedHint = ((TypefaceTextView) ViewBindings.findChildViewById(rootView, id));
      if (translatedHint == null) {
        break missingId;
      }

      return new AddNewFoodbookDialogBinding((RelativeLayout) rootView, addFoodbook, cancel,
          dialogFoodbookName, dialogFoodbookNameEnglishTranslate, translatedHint);
    }
    // Reached only through a break. The name is resolved from the resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
