/*
 * Wraps an inflated sheet_sign_up layout whose root is a ScrollView and holds typed references to
 * twelve of its views: a Button, five EditTexts, five TextInputLayouts and one TextView. Callers
 * get a binding from one of the two inflate overloads, or from bind on an existing tree. inflate
 * always ends in bind, which either finds all twelve ids and calls the private constructor or
 * throws naming the first missing one. The fields are final and set once, so the binding stays
 * tied to the tree it was built from.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

public final class SheetSignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonBottomSheetSignup;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView textTermsCondition;

  /**
   * Performs no checks, because bind has already proven every argument non-null. The argument list
   * in bind's return must keep this parameter order. Adjacent parameters share types, so swapping
   * two EditTexts would still compile and silently mix them up.
   */
  private SheetSignUpBinding(@NonNull ScrollView rootView, @NonNull Button buttonBottomSheetSignup,
      @NonNull EditText confirmPassword, @NonNull EditText email, @NonNull EditText firstName,
      @NonNull EditText lastName, @NonNull EditText password,
      @NonNull TextInputLayout textInputConfirmPassword, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputFirstName, @NonNull TextInputLayout textInputLastName,
      @NonNull TextInputLayout textInputPassword, @NonNull TextView textTermsCondition) {
    this.rootView = rootView;
    this.buttonBottomSheetSignup = buttonBottomSheetSignup;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputPassword = textInputPassword;
    this.textTermsCondition = textTermsCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and left detached; the
   * caller adds getRoot() where it belongs.
   */
  @NonNull
  public static SheetSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the layout's own root rather than
    // parent, which bind needs in order to cast it to ScrollView.
    View root = inflater.inflate(R.layout.sheet_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView of this layout. Any other type fails the cast only
   * after all twelve lookups succeed.
   */
  @NonNull
  public static SheetSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // If the Button is absent, the exception names button_bottom_sheet_signup regardless of
      // which other views are also missing, since the block is left at the first null.
      id = R.id.button_bottom_sheet_signup;
      Button buttonBottomSheetSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetSignup == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      // R.id.text_input_email is a single app-wide constant also used by the sign-in binding. The
      // lookup stays inside rootView, so only this sheet's TextInputLayout is found.
      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_first_name;
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_terms_condition;
      TextView textTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (textTermsCondition == null) {
        break missingId;
      }

      return new SheetSignUpBinding((ScrollView) rootView, buttonBottomSheetSignup,
          confirmPassword, email, firstName, lastName, password, textInputConfirmPassword,
          textInputEmail, textInputFirstName, textInputLastName, textInputPassword,
          textTermsCondition);
    }
    // id still holds the value of the failed lookup, because each step assigns it just before
    // searching. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
