/*
 * Binds the views of the activity_verify_otp layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and end in bind, and
 * bind can also be called on a view already inflated from it. bind looks up each required child by
 * id in a fixed order and builds the holder only when every lookup succeeds. The first id that is
 * absent aborts with an exception naming it. The resulting object holds references and keeps no
 * other state.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the private constructor, which only bind reaches, so an instance
 * exists only when all required views were found.
 */
public final class ActivityVerifyOtpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerify;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child, so no missing-id check applies. The cast runs right after the button lookup, so a
   * root that is not a ConstraintLayout throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * The six inputs editText1 to editText6 are checked in numeric order by bind, and a layout
   * lacking any one of them is rejected as a whole.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoBg;

  @NonNull
  public final LinearLayout linearOtp;

  @NonNull
  public final TextView textEnterOtp;

  @NonNull
  public final TextView textHiThere;

  @NonNull
  public final TextView textLiveForFood;

  @NonNull
  public final TextView textOtpSentTo;

  @NonNull
  public final TextView textResendOtp;

  @NonNull
  public final TextView textResendOtpCountdown;

  @NonNull
  public final TextView textResendOtpIn;

  /**
   * Stores the references as given with no checks of its own, relying on bind having verified each
   * one.
   */
  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonVerify,
      @NonNull ConstraintLayout constraintRoot, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6, @NonNull ImageView imageFood,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoBg,
      @NonNull LinearLayout linearOtp, @NonNull TextView textEnterOtp,
      @NonNull TextView textHiThere, @NonNull TextView textLiveForFood,
      @NonNull TextView textOtpSentTo, @NonNull TextView textResendOtp,
      @NonNull TextView textResendOtpCountdown, @NonNull TextView textResendOtpIn) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.constraintRoot = constraintRoot;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.imageFood = imageFood;
    this.imageLogo = imageLogo;
    this.imageLogoBg = imageLogoBg;
    this.linearOtp = linearOtp;
    this.textEnterOtp = textEnterOtp;
    this.textHiThere = textHiThere;
    this.textLiveForFood = textLiveForFood;
    this.textOtpSentTo = textOtpSentTo;
    this.textResendOtp = textResendOtp;
    this.textResendOtpCountdown = textResendOtpCountdown;
    this.textResendOtpIn = textResendOtpIn;
  }

  /**
   * Returns the layout's top view, which is the same object as constraintRoot.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root have no parent to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // for it without adding the view; the add happens explicitly below. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // id is set before each lookup, so a break leaves the failing view's id for the message after
    // the block. Order decides what is reported: if editText3 and image_food are both absent,
    // editText3 is checked first and named.
    missingId: {
      id = R.id.button_verify;
      // findChildViewById searches the root's children and their descendants. A view found under
      // this id but of another class makes the cast throw ClassCastException instead of the
      // missing-view exception.
      Button buttonVerify = ((Button) ViewBindings.findChildViewById(rootView, id));
      if (buttonVerify == null) {
        break missingId;
      }

      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.editText1;
      EditText editText1 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ((EditText) ViewBindings.findChildViewById(rootView, id));
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.image_food;
      ImageView imageFood = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_logo_bg;
      ImageView imageLogoBg = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (imageLogoBg == null) {
        break missingId;
      }

      id = R.id.linear_otp;
      LinearLayout linearOtp = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (linearOtp == null) {
        break missingId;
      }

      id = R.id.text_enter_otp;
      TextView textEnterOtp = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textEnterOtp == null) {
        break missingId;
      }

      id = R.id.text_hi_there;
      TextView textHiThere = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textHiThere == null) {
        break missingId;
      }

      id = R.id.text_live_for_food;
      TextView textLiveForFood = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textLiveForFood == null) {
        break missingId;
      }

      id = R.id.text_otp_sent_to;
      TextView textOtpSentTo = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textOtpSentTo == null) {
        break missingId;
      }

      id = R.id.text_resend_otp;
      TextView textResendOtp = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textResendOtp == null) {
        break missingId;
      }

      id = R.id.text_resend_otp_countdown;
      TextView textResendOtpCountdown = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textResendOtpCountdown == null) {
        break missingId;
      }

      id = R.id.text_resend_otp_in;
      TextView textResendOtpIn = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (textResendOtpIn == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root cast here is the object
      // already held as constraintRoot.
      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, buttonVerify,
          constraintRoot, editText1, editText2, editText3, editText4, editText5, editText6,
          imageFood, imageLogo, imageLogoBg, linearOtp, textEnterOtp, textHiThere,
          textLiveForFood, textOtpSentTo, textResendOtp, textResendOtpCountdown, textResendOtpIn);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry_name,
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
