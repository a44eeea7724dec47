/*
 * Binds the thanks_for_voting_dialog layout, whose root is a FrameLayoutRatio1_1 exposed both
 * through getRoot and as bg, along with two TypefaceButton children and a LinearLayout child.
 * inflate builds the tree and bind collects the children, throwing NullPointerException with the
 * resource name of the first one it cannot find.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.fonts.TypefaceButton;

import androidx.viewbinding.ViewBindings;

public final class ThanksForVotingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayoutRatio1_1 rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayoutRatio1_1 bg;

  @NonNull
  public final TypefaceButton buttonCapture;

  @NonNull
  public final TypefaceButton goToDashboard;

  @NonNull
  public final LinearLayout linearLayout3;

  private ThanksForVotingDialogBinding(@NonNull FrameLayoutRatio1_1 rootView,
      @NonNull FrameLayoutRatio1_1 bg, @NonNull TypefaceButton buttonCapture,
      @NonNull TypefaceButton goToDashboard, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCapture = buttonCapture;
    this.goToDashboard = goToDashboard;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public FrameLayoutRatio1_1 getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksForVotingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksForVotingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.thanks_for_voting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksForVotingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    missingId: {
      // bg needs no lookup and so can never be the missing view. A root of another type throws
      // ClassCastException here, before any child is searched.
      FrameLayoutRatio1_1 bg = (FrameLayoutRatio1_1) rootView;
      // Lookups run buttonCapture, goToDashboard, linearLayout3. If the first is found and the
      // second is absent, id still holds go_to_dashboard at the break and the message names it.
      id = R.id.button_capture;
      TypefaceButton buttonCapture = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.go_to_dashboard;
      TypefaceButton goToDashboard = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (goToDashboard == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      return new ThanksForVotingDialogBinding((FrameLayoutRatio1_1) rootView, bg, buttonCapture,
          goToDashboard, linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
