/*
 * Wraps an inflated sheet_sign_in layout with a LinearLayout root and holds typed references to
 * six of its views: the forgotPassword TextView, a Button, two EditTexts and two TextInputLayouts.
 * Either inflate overload inflates the layout and passes the tree to bind. bind then finds every
 * id and builds the binding through the private constructor, or throws naming the first id it
 * could not find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

public final class SheetSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button loginButtonMain;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  private SheetSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotPassword,
      @NonNull Button loginButtonMain, @NonNull EditText loginPassword,
      @NonNull EditText loginUserName, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.loginButtonMain = loginButtonMain;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params during inflation, and attaching is
   * done by addView afterwards. So attachToParent true needs a non-null parent, and the root stays
   * attached even if bind then throws.
   */
  @NonNull
  public static SheetSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, or the final cast throws ClassCastException. The
   * TextInputLayouts and EditTexts are looked up separately, so each must carry its own id in the
   * layout.
   */
  @NonNull
  public static SheetSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Checked in this order. When loginPassword and loginUserName are both absent, the exception
      // names login_password, because the block is left at the first null.
      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_button_main;
      Button loginButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonMain == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_userName;
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      return new SheetSignInBinding((LinearLayout) rootView, forgotPassword, loginButtonMain,
          loginPassword, loginUserName, textInputEmail, textInputPassword);
    }
    // Converts the failing id to its full resource name for the exception text, since the raw int
    // alone does not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
