/*
 * Binds the contest_entries layout: bind finds six required children under the RelativeLayout root
 * (an ImageButton, two text views, a ProgressBar, a RecyclerView and a SwipeRefreshLayout) and
 * keeps them with the root in final fields. inflate builds the tree and passes it to bind, so
 * every creation path runs the same checks and throws naming the first absent id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ContestEntriesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton filterBack;

  public final TypefaceTextView followBar;

  public final TypefaceTextView noEntriesText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes views already verified non-null by bind; no other caller exists since the constructor is
   * private.
   */
  private ContestEntriesBinding(RelativeLayout rootView, ImageButton filterBack,
      TypefaceTextView followBar, TypefaceTextView noEntriesText, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.filterBack = filterBack;
    this.followBar = followBar;
    this.noEntriesText = noEntriesText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContestEntriesBinding inflate(LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static ContestEntriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.contest_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestEntriesBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // Six lookups follow in field order; a layout lacking filter_back and progressBar reports
      // filter_back, since the search stops at the first miss.
      id = R.id.filter_back;
      ImageButton filterBack = ViewBindings.findChildViewById(rootView, id);
      if (filterBack == null) {
        break missingId;
      }

      id = R.id.follow_bar;
      TypefaceTextView followBar = ViewBindings.findChildViewById(rootView, id);
      if (followBar == null) {
        break missingId;
      }

      id = R.id.noEntriesText;
      TypefaceTextView noEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (noEntriesText == null) {
        break missingId;
      }

      // This id is progressBar in camelCase, unlike filter_back and follow_bar above, so layout
      // ids must match each spelling exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ContestEntriesBinding((RelativeLayout) rootView, filterBack, followBar,
          noEntriesText, progressBar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
