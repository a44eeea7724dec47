/*
 * Binds the users_follow layout to typed fields for an empty-state text, a list and a
 * swipe-refresh container: inflate builds the tree and bind finds the three views under the root,
 * keeping them with it. A missing view stops construction with a NullPointerException naming its
 * id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersFollowBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView followEmpty;

  public final RecyclerView rvFollow;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private UsersFollowBinding(RelativeLayout rootView,
      TypefaceTextView followEmpty, RecyclerView rvFollow,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.followEmpty = followEmpty;
    this.rvFollow = rvFollow;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static UsersFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersFollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater; with attachToParent true and
    // a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.users_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersFollowBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in the order follow_empty, rv_follow, swipeRefreshLayout; a break jumps past the
    // return with id naming the first view not found, for example rv_follow when only that list is
    // absent.
    missingId: {
      id = R.id.follow_empty;
      TypefaceTextView followEmpty = ViewBindings.findChildViewById(rootView, R.id.follow_empty);
      if (followEmpty == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, R.id.rv_follow);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new UsersFollowBinding((RelativeLayout) rootView, followEmpty, rvFollow,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
