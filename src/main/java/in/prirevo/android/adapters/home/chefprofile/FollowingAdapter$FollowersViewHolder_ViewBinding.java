/*
 * Connects a FollowersViewHolder to the views of one inflated follower row. The constructor looks
 * up four required views by id, casts each to its widget type and stores it in the holder's public
 * fields. It then attaches debounced click listeners that call back into the holder: the image and
 * name go to profileTapped, and the following layout and follow text go to followUnfollowTapped.
 * unbind reverses all of this and may run only once.
 */
package in.prirevo.android.adapters.home.chefprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class FollowingAdapter$FollowersViewHolder_ViewBinding implements Unbinder {
  private FollowingAdapter.FollowersViewHolder target;

  /**
   * Each clickable view is also kept here, not only in the holder, so unbind can still detach its
   * listener after the holder's fields have been set to null.
   */
  private View imageFollowerView;

  private View nameView;

  private View linearFollowingView;

  private View textFollowView;

  public FollowingAdapter$FollowersViewHolder_ViewBinding(
          final FollowingAdapter.FollowersViewHolder target, View source) {
    this.target = target;

    View view;
    // This Utils is ButterKnife's own helper, not the app's Utils. findRequiredView throws
    // IllegalStateException, quoting the description string, when source has no view with the id.
    // A layout missing any of these four ids therefore fails here at binding rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.image_follower, "field 'imageFollower' and method 'profileTapped'");
    target.imageFollower = Utils.castView(view, R.id.image_follower, "field 'imageFollower'", ImageView.class);
    imageFollowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profileTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_follower_name, "field 'textFollowerName' and method 'profileTapped'");
    target.textFollowerName = Utils.castView(view, R.id.text_follower_name, "field 'textFollowerName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profileTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_following, "field 'linearFollowing' and method 'followUnfollowTapped'");
    target.linearFollowing = Utils.castView(view, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
    linearFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followUnfollowTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_follow, "field 'textFollow' and method 'followUnfollowTapped'");
    target.textFollow = Utils.castView(view, R.id.text_follow, "field 'textFollow'", TextView.class);
    textFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followUnfollowTapped();
      }
    });
  }

  @Override
  public void unbind() {
    FollowingAdapter.FollowersViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here, before it reaches the view fields
    // below that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFollower = null;
    target.textFollowerName = null;
    target.linearFollowing = null;
    target.textFollow = null;

    imageFollowerView.setOnClickListener(null);
    imageFollowerView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    linearFollowingView.setOnClickListener(null);
    linearFollowingView = null;
    textFollowView.setOnClickListener(null);
    textFollowView = null;
  }
}
