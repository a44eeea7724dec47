/*
 * Binds the feed_videos_scroller layout to a holder: a LinearLayout root with a single
 * RecyclerView child. The inflate overloads create the tree and pass it to bind. bind succeeds
 * only when the RecyclerView ID resolves, and otherwise throws a NullPointerException naming that
 * ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FeedVideosScrollerBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private FeedVideosScrollerBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedVideosScrollerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root takes its layout parameters, but the root is
   * attached only by the explicit addView. That call requires parent to be non-null when
   * attachToParent is true.
   */
  public static FeedVideosScrollerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_videos_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedVideosScrollerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedVideosScrollerBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
