/*
 * Wraps the loading row layout, a LinearLayout root holding one ProgressBar, resolved by bind,
 * which throws with the name of progressBar_loading if it cannot be found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLoadingBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBarLoading;

  private ItemLoadingBinding(LinearLayout rootView, ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must add the returned root somewhere
   * itself.
   */
  public static ItemLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadingBinding bind(View rootView) {
    // Looks up the required child; breaks out with its id if it is missing.
    int id;
    missingId: {
      // id is assigned before the search so the failure path below knows which view to name.
      id = R.id.progressBar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, R.id.progressBar_loading);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of a different type passes the lookup but fails
      // this cast.
      return new ItemLoadingBinding((LinearLayout) rootView, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
