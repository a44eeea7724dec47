/*
 * Wraps the reset_password layout, whose root is a ScrollView. It exposes the EditTexts
 * newPassword and confirmPassword, their TextInputLayout containers, a logo ImageView, a submit
 * Button and two TextViews. inflate builds the tree, and bind resolves eight children by ID in a
 * fixed order before calling the private constructor, so a returned binding has every field set. A
 * layout lacking any of the eight IDs makes bind throw instead of returning a partial binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ResetPasswordBinding {
  /**
   * A ScrollView, as the cast in bind requires; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputNewPasswore;

  @NonNull
  public final TextView textResetPassword;

  @NonNull
  public final TextView textSubHeading;

  private ResetPasswordBinding(@NonNull ScrollView rootView, @NonNull EditText confirmPassword,
      @NonNull ImageView imageLogo, @NonNull EditText newPassword, @NonNull Button submitButton,
      @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputNewPasswore, @NonNull TextView textResetPassword,
      @NonNull TextView textSubHeading) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.imageLogo = imageLogo;
    this.newPassword = newPassword;
    this.submitButton = submitButton;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputNewPasswore = textInputNewPasswore;
    this.textResetPassword = textResetPassword;
    this.textSubHeading = textSubHeading;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching.
    // Attachment happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each lookup first stores its ID in id, so a break reports it. For example, with
    // confirm_password, image_logo and new_password present but submitButton absent, the checks
    // stop at the fourth step and the message names submitButton; the views after it are never
    // looked up.
    missingId: {
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, R.id.confirm_password);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, R.id.image_logo);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, R.id.text_input_confirm_password);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_new_passwore;
      TextInputLayout textInputNewPasswore = ViewBindings.findChildViewById(rootView, R.id.text_input_new_passwore);
      if (textInputNewPasswore == null) {
        break missingId;
      }

      id = R.id.text_reset_password;
      TextView textResetPassword = ViewBindings.findChildViewById(rootView, R.id.text_reset_password);
      if (textResetPassword == null) {
        break missingId;
      }

      id = R.id.text_sub_heading;
      TextView textSubHeading = ViewBindings.findChildViewById(rootView, R.id.text_sub_heading);
      if (textSubHeading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView, before any field
      // is stored.
      return new ResetPasswordBinding((ScrollView) rootView, confirmPassword, imageLogo, newPassword,
          submitButton, textInputConfirmPassword, textInputNewPasswore, textResetPassword,
          textSubHeading);
    }
    // Only reached via break, so id is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
