/*
 * Binds the contest-list header layout, a LinearLayout root holding two required text views,
 * through the same path as the other bindings here: inflate, then bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContestListHeaderBinding {
  private final LinearLayout rootView;

  public final TextView textHeadingWinnerContest;

  public final TextView textRules;

  private ItemContestListHeaderBinding(LinearLayout rootView,
      TextView textHeadingWinnerContest, TextView textRules) {
    this.rootView = rootView;
    this.textHeadingWinnerContest = textHeadingWinnerContest;
    this.textRules = textRules;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemContestListHeaderBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemContestListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the new root. Attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contest_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContestListHeaderBinding bind(View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.text_heading_winner_contest;
      TextView textHeadingWinnerContest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeadingWinnerContest == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.text_rules even though
      // textHeadingWinnerContest was found, so the message names text_rules only.
      id = R.id.text_rules;
      TextView textRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ItemContestListHeaderBinding((LinearLayout) rootView, textHeadingWinnerContest,
          textRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
