/*
 * Binds the contest layout, whose FrameLayout root doubles as contestContainer, and one required
 * ProgressBar looked up by id. inflate creates the tree and delegates to bind, which throws with
 * the progress_bar resource name if that child is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class ContestBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot().
   */
  public final FrameLayout contestContainer;

  public final ProgressBar progressBar;

  private ContestBinding(FrameLayout rootView, FrameLayout contestContainer,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.contestContainer = contestContainer;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ContestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params; the root joins it via addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    FrameLayout contestContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      // The root cast already happened above, so a non-FrameLayout root fails with
      // ClassCastException before progress_bar is checked.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContestBinding((FrameLayout) rootView, contestContainer, progressBar);
    }
    // Only progress_bar can reach here, as the container needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
