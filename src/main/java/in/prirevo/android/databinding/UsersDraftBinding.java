/*
 * Wraps the users_draft layout: a RelativeLayout root and seven children found by ID, namely a
 * back button, two message texts, a progress bar, a RecyclerView and two top bar texts. bind
 * checks the IDs in that fixed order, and the private constructor only stores what it receives, so
 * all checking sits in bind. A caller gets either a binding with all seven views or an exception
 * naming the first ID that was not found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersDraftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton back;

  public final TypefaceTextView errorDrafts;

  public final TypefaceTextView noDrafts;

  public final ProgressBar progBar;

  public final RecyclerView recyclerView;

  public final TypefaceTextView topBar;

  public final TypefaceTextView topBarDelete;

  /**
   * Private and unchecked; bind is its only caller and passes only views it has already tested for
   * null.
   */
  private UsersDraftBinding(RelativeLayout rootView, ImageButton back,
      TypefaceTextView errorDrafts, TypefaceTextView noDrafts, ProgressBar progBar,
      RecyclerView recyclerView, TypefaceTextView topBar, TypefaceTextView topBarDelete) {
    this.rootView = rootView;
    this.back = back;
    this.errorDrafts = errorDrafts;
    this.noDrafts = noDrafts;
    this.progBar = progBar;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.topBarDelete = topBarDelete;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UsersDraftBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    // Seven lookups share the single id variable, and each assignment comes before its lookup, so
    // a break reports exactly the ID that failed. With progBar absent but the three lookups before
    // it successful, for example, the message names R.id.progBar.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_drafts;
      TypefaceTextView errorDrafts = ViewBindings.findChildViewById(rootView, id);
      if (errorDrafts == null) {
        break missingId;
      }

      id = R.id.no_drafts;
      TypefaceTextView noDrafts = ViewBindings.findChildViewById(rootView, id);
      if (noDrafts == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_delete;
      TypefaceTextView topBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (topBarDelete == null) {
        break missingId;
      }

      return new UsersDraftBinding((RelativeLayout) rootView, back, errorDrafts, noDrafts, progBar,
          recyclerView, topBar, topBarDelete);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the error
    // shows the entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsersDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.users_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
