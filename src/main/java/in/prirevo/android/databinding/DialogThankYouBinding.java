/*
 * Binds the dialog_thank_you layout, a LinearLayout root with two TypefaceTextView fields, message
 * and title. inflate builds the tree and defers to bind. bind checks both children by id and
 * throws before construction if either is missing, so an instance never carries a null view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogThankYouBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView message;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Private; bind is its only caller.
   */
  private DialogThankYouBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView message,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; with attachToRoot true the inflater
    // would return parent, and bind would receive parent instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThankYouBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // message is looked up before title, so a tree missing both reports message.
      id = R.id.message;
      TypefaceTextView message = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogThankYouBinding((LinearLayout) rootView, message, title);
    }
    // id holds whichever lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
