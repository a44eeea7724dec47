/*
 * Gives typed access to the views of the activity_contest_detail layout. inflate expands the
 * layout and passes the root to bind. bind searches for each required child in turn and wraps the
 * toolbar view in a ToolbarBinding. It then returns a holder whose fields never change, or throws
 * NullPointerException naming the first missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityContestDetailBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerContests;

  public final TextView textMessage;

  /**
   * Nested holder produced by ToolbarBinding.bind from the toolbar view, not the view itself.
   */
  public final ToolbarBinding toolbar;

  private ActivityContestDetailBinding(RelativeLayout rootView, ProgressBar progressBar,
      RecyclerView recyclerContests, TextView textMessage, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerContests = recyclerContests;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is inflated without parent layout parameters.
   */
  public static ActivityContestDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContestDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the addView below attaches it
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_contest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContestDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_contests;
      RecyclerView recyclerContests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerContests == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Checked last. The constructor below runs only once every lookup, this one included, has
      // succeeded, so no partly filled holder is ever returned.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityContestDetailBinding((RelativeLayout) rootView, progressBar,
          recyclerContests, textMessage, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
