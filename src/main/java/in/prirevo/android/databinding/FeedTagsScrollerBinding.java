/*
 * Gives typed access to the feed_tags_scroller layout: a LinearLayout root holding one
 * RecyclerView. Both inflate overloads end in bind, and bind can also take a view that is already
 * inflated. bind returns a holder only if the RecyclerView is found, and throws otherwise.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FeedTagsScrollerBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private FeedTagsScrollerBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedTagsScrollerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so that the root takes the parent's layout parameters. The
   * attaching happens afterwards through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  public static FeedTagsScrollerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_tags_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedTagsScrollerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedTagsScrollerBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
