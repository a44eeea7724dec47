/*
 * Gives typed access to the views of the activity_home layout through final fields, so callers do
 * not have to look them up by id. Both inflate methods end in bind, and callers can also call bind
 * on a root they inflated themselves. bind resolves each required child under the root and passes
 * them to the private constructor, so a binding exists only when every lookup succeeded. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout DrawerLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayoutHome;

  @NonNull
  public final View shadow;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DrawerLayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout frameLayoutHome, @NonNull View shadow) {
    this.rootView = rootView;
    this.DrawerLayout = DrawerLayout;
    this.bottomNavigation = bottomNavigation;
    this.frameLayoutHome = frameLayoutHome;
    this.shadow = shadow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attaching is left to the addView below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this view, so it needs no lookup and sets no id. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout DrawerLayout = (RelativeLayout) rootView;

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame_layout_home;
      FrameLayout frameLayoutHome = ViewBindings.findChildViewById(rootView, R.id.frame_layout_home);
      if (frameLayoutHome == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, DrawerLayout, bottomNavigation,
          frameLayoutHome, shadow);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if frame_layout_home and shadow are both absent, only frame_layout_home is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
