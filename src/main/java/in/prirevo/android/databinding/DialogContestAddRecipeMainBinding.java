/*
 * Binds the dialog_contest_add_recipe_main layout: a RelativeLayout root holding a LinearLayout,
 * two text views and a button. inflate creates the views from that resource and defers to bind.
 * bind resolves the four children by id in field order and returns an instance whose fields are
 * all non-null. Its fields, ids and checks are the same as in DialogContestMainBinding; only the
 * inflated layout resource differs.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogContestAddRecipeMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TypefaceTextView secondaryText;

  @NonNull
  public final TypefaceButton submitdetails;

  @NonNull
  public final TypefaceTextView title;

  private DialogContestAddRecipeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TypefaceTextView secondaryText,
      @NonNull TypefaceButton submitdetails, @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.secondaryText = secondaryText;
    this.submitdetails = submitdetails;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestAddRecipeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestAddRecipeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-compatible layout params;
    // addView then attaches it only when attachToParent is true, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_contest_add_recipe_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestAddRecipeMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks run mainLayout, secondaryText, submitdetails, title; if submitdetails is absent, id
      // holds R.id.submitdetails when the block ends and title is never looked up.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TypefaceTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.submitdetails;
      TypefaceButton submitdetails = ViewBindings.findChildViewById(rootView, id);
      if (submitdetails == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException is thrown
      // after all four lookups have passed.
      return new DialogContestAddRecipeMainBinding((RelativeLayout) rootView, mainLayout,
          secondaryText, submitdetails, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
