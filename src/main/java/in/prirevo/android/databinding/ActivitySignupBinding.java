/*
 * Binds the activity_signup form, rooted at a ConstraintLayout, to final fields. These cover its
 * buttons, four EditText fields and four TextInputLayout views, two logo images, and text labels.
 * The two inflate methods inflate the layout and pass the root to bind, which can also be used on
 * its own. bind resolves seventeen children by id in a fixed order and builds the holder only when
 * each one is found. The first missing one ends in a NullPointerException naming its id, and
 * constraintRoot is the root view itself rather than a looked-up child.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignupBinding implements ViewBinding {

   /**
    * Root returned by getRoot. bind fills it from the cast root view, so it is never null.
    */
   private final ConstraintLayout rootView;

   @NonNull
   public final Button buttonMale;

   @NonNull
   public final Button buttonSignUp;

   @NonNull
   public final Button buttonVerify;

   /**
    * Same object as rootView, because bind assigns the cast root to both.
    */
   @NonNull
   public final ConstraintLayout constraintRoot;

   /**
    * The EditText ids and the TextInputLayout ids are looked up separately, and every one must be
    * present for bind to succeed.
    */
   @NonNull
   public final EditText editEmail;

   @NonNull
   public final EditText editFirstName;

   @NonNull
   public final EditText editLastName;

   @NonNull
   public final EditText editPhone;

   @NonNull
   public final ImageView imageLogo;

   @NonNull
   public final ImageView imageLogoBg;

   @NonNull
   public final TextView textCreateYourAccount;

   @NonNull
   public final TextView textGender;

   @NonNull
   public final TextInputLayout textInputEmail;

   @NonNull
   public final TextInputLayout textInputFirstName;

   @NonNull
   public final TextInputLayout textInputLastName;

   @NonNull
   public final TextInputLayout textInputPhone;

   @NonNull
   public final TextView textSubHeading;

   @NonNull
   public final TextView textTermsAndCondition;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null.
    */
   private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonMale,
       @NonNull Button buttonSignUp, @NonNull Button buttonVerify,
       @NonNull ConstraintLayout constraintRoot, @NonNull EditText editEmail,
       @NonNull EditText editFirstName, @NonNull EditText editLastName, @NonNull EditText editPhone,
       @NonNull ImageView imageLogo, @NonNull ImageView imageLogoBg,
       @NonNull TextView textCreateYourAccount, @NonNull TextView textGender,
       @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputFirstName,
       @NonNull TextInputLayout textInputLastName, @NonNull TextInputLayout textInputPhone,
       @NonNull TextView textSubHeading, @NonNull TextView textTermsAndCondition) {
     this.rootView = rootView;
     this.buttonMale = buttonMale;
     this.buttonSignUp = buttonSignUp;
     this.buttonVerify = buttonVerify;
     this.constraintRoot = constraintRoot;
     this.editEmail = editEmail;
     this.editFirstName = editFirstName;
     this.editLastName = editLastName;
     this.editPhone = editPhone;
     this.imageLogo = imageLogo;
     this.imageLogoBg = imageLogoBg;
     this.textCreateYourAccount = textCreateYourAccount;
     this.textGender = textGender;
     this.textInputEmail = textInputEmail;
     this.textInputFirstName = textInputFirstName;
     this.textInputLastName = textInputLastName;
     this.textInputPhone = textInputPhone;
     this.textSubHeading = textSubHeading;
     this.textTermsAndCondition = textTermsAndCondition;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand for inflating with no parent and no attaching.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches. The view is added to parent afterwards only when
     // attachToParent is true, which then requires parent to be non-null.
     View root = inflater.inflate(R.layout.activity_signup, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySignupBinding bind(@NonNull View rootView) {
     // Holds the id of the lookup in progress, so after a break it names the view that was not
     // found.
     int id;
     // Breaking out of this labelled block skips the return and falls through to the throw.
     missingId: {
       id = R.id.button_male;
       // A view with this id that is not a Button throws ClassCastException here, before any null
       // check.
       Button buttonMale = (Button) ViewBindings.findChildViewById(rootView, id);
       if (buttonMale == null) {
         break missingId;
       }

       id = R.id.button_sign_up;
       Button buttonSignUp = (Button) ViewBindings.findChildViewById(rootView, id);
       if (buttonSignUp == null) {
         break missingId;
       }

       id = R.id.button_verify;
       Button buttonVerify = (Button) ViewBindings.findChildViewById(rootView, id);
       if (buttonVerify == null) {
         break missingId;
       }

       // Taken from the root rather than looked up, so this step cannot fail and id stays at
       // R.id.button_verify.
       ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

       id = R.id.edit_email;
       EditText editEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
       if (editEmail == null) {
         break missingId;
       }

       id = R.id.edit_first_name;
       EditText editFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
       if (editFirstName == null) {
         break missingId;
       }

       id = R.id.edit_last_name;
       EditText editLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
       if (editLastName == null) {
         break missingId;
       }

       id = R.id.edit_phone;
       EditText editPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
       if (editPhone == null) {
         break missingId;
       }

       id = R.id.image_logo;
       ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imageLogo == null) {
         break missingId;
       }

       id = R.id.image_logo_bg;
       ImageView imageLogoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imageLogoBg == null) {
         break missingId;
       }

       id = R.id.text_create_your_account;
       TextView textCreateYourAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textCreateYourAccount == null) {
         break missingId;
       }

       id = R.id.text_gender;
       TextView textGender = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textGender == null) {
         break missingId;
       }

       // The TextInputLayout ids are checked only after all four EditText ids. For example, when
       // both edit_email and text_input_email are absent, the message names edit_email.
       id = R.id.text_input_email;
       TextInputLayout textInputEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if (textInputEmail == null) {
         break missingId;
       }

       id = R.id.text_input_first_name;
       TextInputLayout textInputFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if (textInputFirstName == null) {
         break missingId;
       }

       id = R.id.text_input_last_name;
       TextInputLayout textInputLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if (textInputLastName == null) {
         break missingId;
       }

       id = R.id.text_input_phone;
       TextInputLayout textInputPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
       if (textInputPhone == null) {
         break missingId;
       }

       id = R.id.text_sub_heading;
       TextView textSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textSubHeading == null) {
         break missingId;
       }

       id = R.id.text_terms_and_condition;
       TextView textTermsAndCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textTermsAndCondition == null) {
         break missingId;
       }

       // Reached only when all seventeen lookups succeeded. The root is cast again here for the
       // rootView field.
       return new ActivitySignupBinding((ConstraintLayout) rootView, buttonMale, buttonSignUp,
           buttonVerify, constraintRoot, editEmail, editFirstName, editLastName, editPhone,
           imageLogo, imageLogoBg, textCreateYourAccount, textGender, textInputEmail,
           textInputFirstName, textInputLastName, textInputPhone, textSubHeading,
           textTermsAndCondition);
     }
     // For example, if text_terms_and_condition is the only missing view, all sixteen earlier
     // lookups pass and the message ends with that entry's resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
