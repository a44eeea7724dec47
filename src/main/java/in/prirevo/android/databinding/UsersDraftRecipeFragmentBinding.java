/*
 * Binds the users_draft_recipe_fragment layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds the two text views, the progress bar and the list under
 * that root and keeps them with it. A missing view stops construction with a NullPointerException
 * naming its id, so a returned object always has every field set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersDraftRecipeFragmentBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView errorDrafts;

  public final TypefaceTextView noDrafts;

  public final ProgressBar progBar;

  public final RecyclerView recyclerView;

  private UsersDraftRecipeFragmentBinding(RelativeLayout rootView,
      TypefaceTextView errorDrafts, TypefaceTextView noDrafts,
      ProgressBar progBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorDrafts = errorDrafts;
    this.noDrafts = noDrafts;
    this.progBar = progBar;
    this.recyclerView = recyclerView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static UsersDraftRecipeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersDraftRecipeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // the addView below does the attaching, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.users_draft_recipe_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersDraftRecipeFragmentBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the error path with id naming the failed lookup; if
    // no_drafts and recyclerView are both absent, no_drafts is reported since it is checked first.
    missingId: {
      id = R.id.error_drafts;
      TypefaceTextView errorDrafts = ViewBindings.findChildViewById(rootView, R.id.error_drafts);
      if (errorDrafts == null) {
        break missingId;
      }

      id = R.id.no_drafts;
      TypefaceTextView noDrafts = ViewBindings.findChildViewById(rootView, R.id.no_drafts);
      if (noDrafts == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, R.id.progBar);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UsersDraftRecipeFragmentBinding((RelativeLayout) rootView, errorDrafts, noDrafts,
          progBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
