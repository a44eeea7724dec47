/*
 * Binds the sheet_forgot_password layout under a LinearLayout root to a submit Button, an EditText
 * and a TextInputLayout. Both inflate overloads hand the fresh tree to bind. bind resolves the
 * three views in order: button, edit field, input layout. It throws a NullPointerException with
 * the first missing view's resource name, so a returned binding never holds a null field.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetForgotPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonSubmit;

  public final EditText loginUserName;

  public final TextInputLayout textInputEmail;

  private SheetForgotPasswordBinding(LinearLayout rootView, Button buttonSubmit,
      EditText loginUserName, TextInputLayout textInputEmail) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.loginUserName = loginUserName;
    this.textInputEmail = textInputEmail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetForgotPasswordBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent, so its layout size
    // attributes do not take effect.
    return inflate(inflater, null, false);
  }

  public static SheetForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the inflater pick matching layout params. The
    // explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetForgotPasswordBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks to the shared throw, keeping in id the ID that failed.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.login_userName;
      // The field name loginUserName comes from the view ID login_userName, while its enclosing
      // input layout's ID is text_input_email. Each is looked up separately from rootView.
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      // Reached once all three views are found. A non-LinearLayout root throws ClassCastException
      // in the cast.
      return new SheetForgotPasswordBinding((LinearLayout) rootView, buttonSubmit, loginUserName,
          textInputEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
