/*
 * Gives typed access to the dialog_logout layout: a CardView root holding cancel and confirm
 * buttons, a face image, a LinearLayout and a logout text view. Both inflate overloads end in
 * bind, which finds the five required children in a fixed order and throws NullPointerException
 * naming the first one absent. A constructed instance therefore never holds a null field.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLogoutBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final TextView logoutText;

  /**
   * Private constructor; bind is the only caller, and only after all five lookups return views.
   */
  private DialogLogoutBinding(@NonNull CardView rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull ImageView imageFace,
      @NonNull LinearLayout linearButtons, @NonNull TextView logoutText) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.imageFace = imageFace;
    this.linearButtons = linearButtons;
    this.logoutText = logoutText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root, which bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    // parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.image_face;
      ImageView imageFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      // If linear_buttons is missing while both buttons and image_face exist, this is the check
      // that breaks, and the message names linear_buttons.
      LinearLayout linearButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogLogoutBinding((CardView) rootView, btCancel, btConfirm, imageFace,
          linearButtons, logoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
