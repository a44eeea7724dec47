/*
 * Binds the contest_pager layout: bind looks up a SlidingTabLayout, a toolbar view and a ViewPager
 * by id under the RelativeLayout root, wrapping the toolbar in a nested Toolbar2Binding. inflate
 * creates the tree and delegates to bind, which throws NullPointerException naming the first
 * missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.R;
import in.prirevo.android.sliding_tabs.SlidingTabLayout;

public final class ContestPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SlidingTabLayout tabsContest;

  /**
   * A nested binding built from the R.id.toolbar view, not the view itself.
   */
  public final Toolbar2Binding toolbar;

  public final ViewPager viewPagerContest;

  private ContestPagerBinding(RelativeLayout rootView, SlidingTabLayout tabsContest,
      Toolbar2Binding toolbar, ViewPager viewPagerContest) {
    this.rootView = rootView;
    this.tabsContest = tabsContest;
    this.toolbar = toolbar;
    this.viewPagerContest = viewPagerContest;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContestPagerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ContestPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestPagerBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.tabs_contest;
      SlidingTabLayout tabsContest = ViewBindings.findChildViewById(rootView, id);
      if (tabsContest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then handed to Toolbar2Binding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after tabs_contest passes but before view_pager_contest is checked, so a missing
      // pager still throws after this nested binding was made.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.view_pager_contest;
      ViewPager viewPagerContest = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContest == null) {
        break missingId;
      }

      return new ContestPagerBinding((RelativeLayout) rootView, tabsContest, binding_toolbar,
          viewPagerContest);
    }
    // id names the first absent child, e.g. R.id.tabs_contest when all three are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
