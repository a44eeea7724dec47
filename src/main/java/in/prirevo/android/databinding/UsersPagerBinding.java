/*
 * Binds the users_pager layout, whose only required child is a ViewPager: bind finds it under the
 * root and stores both, or throws a NullPointerException naming view_pager when it is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class UsersPagerBinding {
  private final RelativeLayout rootView;

  public final ViewPager viewPager;

  private UsersPagerBinding(RelativeLayout rootView, ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static UsersPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsersPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and fails with
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.users_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UsersPagerBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new UsersPagerBinding((RelativeLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
