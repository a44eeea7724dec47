/*
 * Maps the sheet_rate_us layout onto a LinearLayout root, two Buttons and two divider Views. The
 * inflate overloads create the view tree and hand it to bind, which finds the four children by id
 * before building the holder. A missing child stops bind with an exception naming that id, so a
 * returned binding never has a null field.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class SheetRateUsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChangePassword;

  @NonNull
  public final Button buttonGiveSuggestion;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private SheetRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChangePassword, @NonNull Button buttonGiveSuggestion,
      @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonGiveSuggestion = buttonGiveSuggestion;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens only on
    // request, and a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sheet_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRateUsBinding bind(@NonNull View rootView) {
    // The children are checked in a fixed order: both buttons first, then divider1 and divider2.
    // Only the first missing one is reported; if both dividers were absent, the message would name
    // divider1.
    int id;
    missingId: {
      id = R.id.button_change_password;
      Button buttonChangePassword = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.button_give_suggestion;
      Button buttonGiveSuggestion = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonGiveSuggestion == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type raises ClassCastException at this
      // cast.
      return new SheetRateUsBinding((LinearLayout) rootView, buttonChangePassword,
          buttonGiveSuggestion, divider1, divider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
