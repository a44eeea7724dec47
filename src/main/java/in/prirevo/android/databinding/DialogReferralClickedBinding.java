/*
 * Binds the dialog_referral_clicked layout, a LinearLayout root holding a TypefaceButton named ok
 * and a TypefaceTextView named referralResponse. inflate builds the tree and passes its root to
 * bind. bind looks up the two children and throws NullPointerException with the missing view's
 * resource name if either is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogReferralClickedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceButton ok;

  @NonNull
  public final TypefaceTextView referralResponse;

  /**
   * Reached only from bind after both lookups succeed.
   */
  private DialogReferralClickedBinding(@NonNull LinearLayout rootView, @NonNull TypefaceButton ok,
      @NonNull TypefaceTextView referralResponse) {
    this.rootView = rootView;
    this.ok = ok;
    this.referralResponse = referralResponse;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralClickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralClickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root instead of parent; when
    // attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.dialog_referral_clicked, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralClickedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // ok is checked first, so when both views are missing the exception names ok.
      id = R.id.ok;
      TypefaceButton ok = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.referralResponse;
      TypefaceTextView referralResponse = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (referralResponse == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogReferralClickedBinding((LinearLayout) rootView, ok, referralResponse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
