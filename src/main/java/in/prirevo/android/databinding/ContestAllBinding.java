/*
 * Binds the contest_all layout: bind fetches a text view and a RecyclerView by id from the root
 * and wraps them with the root, and inflate funnels new layouts through the same bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ContestAllBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind throws before construction if this child is missing.
   */
  public final TypefaceTextView noLiveContest;

  public final RecyclerView recyclerView;

  private ContestAllBinding(RelativeLayout rootView, TypefaceTextView noLiveContest,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noLiveContest = noLiveContest;
    this.recyclerView = recyclerView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  public static ContestAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestAllBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // no_live_contest is checked first, so a layout missing both children reports
      // no_live_contest, not recyclerView.
      id = R.id.no_live_contest;
      TypefaceTextView noLiveContest = ViewBindings.findChildViewById(rootView, id);
      if (noLiveContest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ContestAllBinding((RelativeLayout) rootView, noLiveContest, recyclerView);
    }
    // Reached only via break, when id still names the child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
