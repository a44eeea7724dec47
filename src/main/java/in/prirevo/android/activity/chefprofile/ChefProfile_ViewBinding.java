/*
 * Wires a ChefProfile activity to its layout. The constructor looks up each required view by id in
 * the source hierarchy and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward taps to the activity's handler methods. The one-argument constructor uses
 * the window's decor view as the source, so it only works once the activity's content view is in
 * place. unbind reverses the binding by nulling the activity's view fields and detaching every
 * listener set here; it can succeed only once.
 */
package in.prirevo.android.activity.chefprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.R;

public class ChefProfile_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChefProfile target;

  /**
   * Views that received click listeners, kept so unbind can detach them. imageBack, linearFollower
   * and linearFollowingUsers have no field on the activity, so these references are the only
   * handle on them.
   */
  private View textFollowView;

  private View linearFollowingView;

  private View imageBackView;

  private View linearFollowerView;

  private View linearFollowingUsersView;

  public ChefProfile_ViewBinding(ChefProfile chefProfile) {
    this(chefProfile, chefProfile.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is absent from the source hierarchy or the view has a
   * different type. The quoted description names the field or method in that failure.
   */
  public ChefProfile_ViewBinding(final ChefProfile target, View source) {
    this.target = target;

    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.constraint_root, "field 'constraintRoot'", ConstraintLayout.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textUserName'", TextView.class);
    target.textFollowersCount = Utils.findRequiredViewAsType(source, R.id.text_follower_count, "field 'textFollowersCount'", TextView.class);
    target.textFollowingCount = Utils.findRequiredViewAsType(source, R.id.text_following_count, "field 'textFollowingCount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the textFollow field and its click listener, so the view is found
    // once and then cast.
    View view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followTapped'");
    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    textFollowView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the tap to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followTapped();
      }
    });
    // A second view routed to the same followTapped handler, so tapping the follow text or this
    // layout has the same effect.
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followTapped'");
    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    linearFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followTapped();
      }
    });
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_place, "field 'textLocation'", TextView.class);
    target.imageLocationPointer = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocationPointer'", ImageView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
    // Only a listener is needed here; the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_follower, "method 'followersTapped'");
    linearFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followersTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following_users, "method 'followingTapped'");
    linearFollowingUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followingTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ChefProfile target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintRoot = null;
    target.imageProfile = null;
    target.textUserName = null;
    target.textFollowersCount = null;
    target.textFollowingCount = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.textFollow = null;
    target.linearFollowing = null;
    target.textLocation = null;
    target.imageLocationPointer = null;
    target.textDescription = null;

    // The anonymous listeners capture the activity. Detaching them before dropping the references
    // stops the views from keeping the activity reachable.
    textFollowView.setOnClickListener(null);
    textFollowView = null;
    linearFollowingView.setOnClickListener(null);
    linearFollowingView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    linearFollowerView.setOnClickListener(null);
    linearFollowerView = null;
    linearFollowingUsersView.setOnClickListener(null);
    linearFollowingUsersView = null;
  }
}
