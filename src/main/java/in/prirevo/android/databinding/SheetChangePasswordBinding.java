/*
 * Binds the sheet_change_password layout under a LinearLayout root: one Button, three EditTexts,
 * and three TextInputLayouts. The inflate overloads build the tree, and bind resolves each view by
 * ID in a fixed order. The first absent view stops the search and is reported by resource name in
 * a NullPointerException. A returned binding always has all seven fields non-null.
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

public final class SheetChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonChangePassword;

  public final EditText editConfirmPassword;

  public final EditText editNewPassword;

  public final EditText editOldPassword;

  public final TextInputLayout textInputConfirmPassword;

  public final TextInputLayout textInputNewPassword;

  public final TextInputLayout textInputOldPassword;

  private SheetChangePasswordBinding(LinearLayout rootView, Button buttonChangePassword,
      EditText editConfirmPassword, EditText editNewPassword, EditText editOldPassword,
      TextInputLayout textInputConfirmPassword, TextInputLayout textInputNewPassword,
      TextInputLayout textInputOldPassword) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.editConfirmPassword = editConfirmPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.textInputOldPassword = textInputOldPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetChangePasswordBinding inflate(LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root, so its layout width and
    // height attributes are ignored.
    return inflate(inflater, null, false);
  }

  public static SheetChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent for layout params. Attaching
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sheet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetChangePasswordBinding bind(View rootView) {
    int id;
    // The order is button, then confirm, new, and old edit fields, then their three input layouts.
    // Because of this, a missing EditText is reported ahead of any missing TextInputLayout.
    missingId: {
      id = R.id.button_change_password;
      Button buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      // Each EditText is found by its own ID from rootView, not reached through its
      // TextInputLayout, so each must carry its own ID.
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_old_password;
      EditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      // TextInputLayout is a Material Components class, so this lookup only succeeds if the layout
      // declares that widget under this ID.
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_new_password;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.text_input_old_password;
      TextInputLayout textInputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputOldPassword == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new SheetChangePasswordBinding((LinearLayout) rootView, buttonChangePassword,
          editConfirmPassword, editNewPassword, editOldPassword, textInputConfirmPassword,
          textInputNewPassword, textInputOldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
