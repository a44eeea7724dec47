/*
 * Binds the users_edit layout to typed fields: inflate builds the tree and bind resolves its text
 * fields, spinners, image views, input wrappers and a toolbar beneath the root, checking each in a
 * fixed order. The root is exposed twice, as rootView behind getRoot and as the public
 * relativeRoot field, and both refer to the same RelativeLayout. The toolbar is found as a plain
 * view and then handed to ToolbarWithButtonBinding, so callers get a nested binding rather than a
 * raw view. Construction either finishes with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class UsersEditBinding {
  private final RelativeLayout rootView;

  public final TextView basicInformation;

  public final EditText editAbout;

  public final TextView editBirthday;

  public final EditText editFirstName;

  public final Spinner editFoodie;

  public final Spinner editGender;

  public final EditText editLastName;

  public final EditText editLocation;

  public final EditText editPersonalWebsite;

  public final ImageView imageTickRed;

  public final CircleImageView profilePicEdit;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  public final RelativeLayout relativeRoot;

  public final TextInputLayout textInputAbout;

  public final TextInputLayout textInputFirstName;

  public final TextInputLayout textInputLastName;

  public final TextInputLayout textInputLocation;

  public final TextInputLayout textInputWebsite;

  /**
   * Nested binding for the toolbar, built from the view found under R.id.toolbar.
   */
  public final ToolbarWithButtonBinding toolbar;

  private UsersEditBinding(RelativeLayout rootView, TextView basicInformation,
      EditText editAbout, TextView editBirthday,
      EditText editFirstName, Spinner editFoodie, Spinner editGender,
      EditText editLastName, EditText editLocation,
      EditText editPersonalWebsite, ImageView imageTickRed,
      CircleImageView profilePicEdit, RelativeLayout relativeRoot,
      TextInputLayout textInputAbout, TextInputLayout textInputFirstName,
      TextInputLayout textInputLastName, TextInputLayout textInputLocation,
      TextInputLayout textInputWebsite, ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.basicInformation = basicInformation;
    this.editAbout = editAbout;
    this.editBirthday = editBirthday;
    this.editFirstName = editFirstName;
    this.editFoodie = editFoodie;
    this.editGender = editGender;
    this.editLastName = editLastName;
    this.editLocation = editLocation;
    this.editPersonalWebsite = editPersonalWebsite;
    this.imageTickRed = imageTickRed;
    this.profilePicEdit = profilePicEdit;
    this.relativeRoot = relativeRoot;
    this.textInputAbout = textInputAbout;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputLocation = textInputLocation;
    this.textInputWebsite = textInputWebsite;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  public static UsersEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the explicit addView, where
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.users_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersEditBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the view that failed, skipping the return;
    // lookups run in this order, so with edit_gender and toolbar both absent the message names
    // edit_gender.
    missingId: {
      id = R.id.basic_information;
      TextView basicInformation = ViewBindings.findChildViewById(rootView, R.id.basic_information);
      if (basicInformation == null) {
        break missingId;
      }

      id = R.id.edit_about;
      EditText editAbout = ViewBindings.findChildViewById(rootView, R.id.edit_about);
      if (editAbout == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      TextView editBirthday = ViewBindings.findChildViewById(rootView, R.id.edit_birthday);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      EditText editFirstName = ViewBindings.findChildViewById(rootView, R.id.edit_first_name);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edit_foodie;
      Spinner editFoodie = ViewBindings.findChildViewById(rootView, R.id.edit_foodie);
      if (editFoodie == null) {
        break missingId;
      }

      id = R.id.edit_gender;
      Spinner editGender = ViewBindings.findChildViewById(rootView, R.id.edit_gender);
      if (editGender == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      EditText editLastName = ViewBindings.findChildViewById(rootView, R.id.edit_last_name);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.edit_location;
      EditText editLocation = ViewBindings.findChildViewById(rootView, R.id.edit_location);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_personal_website;
      EditText editPersonalWebsite = ViewBindings.findChildViewById(rootView, R.id.edit_personal_website);
      if (editPersonalWebsite == null) {
        break missingId;
      }

      id = R.id.image_tick_red;
      ImageView imageTickRed = ViewBindings.findChildViewById(rootView, R.id.image_tick_red);
      if (imageTickRed == null) {
        break missingId;
      }

      id = R.id.profile_pic_edit;
      CircleImageView profilePicEdit = ViewBindings.findChildViewById(rootView, R.id.profile_pic_edit);
      if (profilePicEdit == null) {
        break missingId;
      }

      // No lookup and no id change here: the root doubles as relativeRoot, and a root that is not
      // a RelativeLayout throws ClassCastException on this cast before the remaining lookups run.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.text_input_about;
      TextInputLayout textInputAbout = ViewBindings.findChildViewById(rootView, R.id.text_input_about);
      if (textInputAbout == null) {
        break missingId;
      }

      id = R.id.text_input_first_name;
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, R.id.text_input_first_name);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_last_name;
      TextInputLayout textInputLastName = ViewBindings.findChildViewById(rootView, R.id.text_input_last_name);
      if (textInputLastName == null) {
        break missingId;
      }

      id = R.id.text_input_location;
      TextInputLayout textInputLocation = ViewBindings.findChildViewById(rootView, R.id.text_input_location);
      if (textInputLocation == null) {
        break missingId;
      }

      id = R.id.text_input_website;
      TextInputLayout textInputWebsite = ViewBindings.findChildViewById(rootView, R.id.text_input_website);
      if (textInputWebsite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because it is passed on to its own binding instead of being stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after every earlier lookup succeeded; any exception raised inside
      // ToolbarWithButtonBinding.bind propagates out of this method as is, bypassing the error
      // path below.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      // This cast repeats the one that produced relativeRoot, so the first argument and
      // relativeRoot are the same RelativeLayout.
      return new UsersEditBinding((RelativeLayout) rootView, basicInformation, editAbout,
          editBirthday, editFirstName, editFoodie, editGender, editLastName, editLocation,
          editPersonalWebsite, imageTickRed, profilePicEdit, relativeRoot, textInputAbout,
          textInputFirstName, textInputLastName, textInputLocation, textInputWebsite, binding_toolbar
      );
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
