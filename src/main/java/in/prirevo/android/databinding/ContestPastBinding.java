/*
 * Binds the contest_past layout, a RelativeLayout root with one required ListView under
 * past_contest_list; inflate creates the tree and bind checks and stores that child.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ContestPastBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Always non-null in a constructed binding, since bind throws first when the list is absent.
   */
  public final ListView pastContestList;

  private ContestPastBinding(RelativeLayout rootView, ListView pastContestList) {
    this.rootView = rootView;
    this.pastContestList = pastContestList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContestPastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestPastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the root joins it via addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestPastBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.past_contest_list;
      ListView pastContestList = ViewBindings.findChildViewById(rootView, id);
      if (pastContestList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ContestPastBinding((RelativeLayout) rootView, pastContestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
