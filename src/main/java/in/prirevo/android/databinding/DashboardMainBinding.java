/*
 * Binds the dashboard_main layout, whose RelativeLayout root holds a bottom navigation bar, a
 * retry button, a content FrameLayout and a progress bar. inflate turns the resource into views
 * and passes the root to bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, through getRoot and
 * through the public DrawerLayout field, and both refer to the same object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself rather than a child, so it is never looked up and can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout DrawerLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final FrameLayout dashboardContainer;

  @NonNull
  public final ProgressBar progressBar;

  private DashboardMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DrawerLayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull Button buttonRetry, @NonNull FrameLayout dashboardContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.DrawerLayout = DrawerLayout;
    this.bottomNavigation = bottomNavigation;
    this.buttonRetry = buttonRetry;
    this.dashboardContainer = dashboardContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the addView below attaches it only when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dashboard_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked; the cast on the return line then yields this
      // same object.
      RelativeLayout DrawerLayout = (RelativeLayout) rootView;

      // The four checks run in field order, so with both button_retry and progress_bar absent the
      // error names only button_retry.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.dashboard_container;
      FrameLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DashboardMainBinding((RelativeLayout) rootView, DrawerLayout, bottomNavigation,
          buttonRetry, dashboardContainer, progressBar);
    }
    // The id left from the failed check is turned into its full resource name for the message,
    // such as in.prirevo.android:id/dashboard_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
