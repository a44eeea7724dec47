/*
 * Binds the sheet_followers_following layout under a RelativeLayout root to four fields: a plain
 * View, a TabLayout, a TextView and a ViewPager. The inflate overloads create the tree and pass it
 * to bind. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. Nothing here links the tabs to the pager; that is left to whoever
 * uses the binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetFollowersFollowingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View shadow;

  public final TabLayout tabLayout;

  public final TextView textMessage;

  public final ViewPager viewPagerFollowers;

  private SheetFollowersFollowingBinding(RelativeLayout rootView, View shadow,
      TabLayout tabLayout, TextView textMessage, ViewPager viewPagerFollowers) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.textMessage = textMessage;
    this.viewPagerFollowers = viewPagerFollowers;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SheetFollowersFollowingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetFollowersFollowingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_followers_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetFollowersFollowingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shadow;
      // Typed as a plain View, so any widget with this ID is accepted. It is the first lookup, so
      // its absence is reported ahead of the others.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.view_pager_followers;
      // The pager is found independently of tabLayout. A returned binding only guarantees both
      // exist, not that they are connected.
      ViewPager viewPagerFollowers = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFollowers == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new SheetFollowersFollowingBinding((RelativeLayout) rootView, shadow, tabLayout,
          textMessage, viewPagerFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
