/*
 * Connects a FollowersAdapter.FollowersViewHolder to one inflated follower row. The constructor
 * finds four required views by id, casts each into its holder field, and gives each a debounced
 * click listener. The image and the name both call profileTapped, while the following layout and
 * the follow text both call followUnfollowTapped. Each clicked view is also kept in its own field
 * so unbind can detach its listener. unbind clears the holder fields and those references, and it
 * works only once per instance.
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

public class FollowersAdapter$FollowersViewHolder_ViewBinding implements Unbinder {
    private FollowersAdapter.FollowersViewHolder target;

    /**
     * These references are held only so unbind can remove each view's listener after the holder
     * fields have been nulled.
     */
    private View imageFollowerClick;
    private View nameClick;
    private View followingClick;
    private View followClick;

    public FollowersAdapter$FollowersViewHolder_ViewBinding(FollowersAdapter.FollowersViewHolder holder, View view) {
        this.target = holder;
        // The message names both the field and the method, because a missing id would break both
        // of them.
        View view2 = Utils.findRequiredView(view, R.id.image_follower, "field 'imageFollower' and method 'profileTapped'");
        holder.imageFollower = Utils.castView(view2, R.id.image_follower, "field 'imageFollower'", ImageView.class);
        this.imageFollowerClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.profileTapped();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.text_follower_name, "field 'textFollowerName' and method 'profileTapped'");
        holder.textFollowerName = Utils.castView(view3, R.id.text_follower_name, "field 'textFollowerName'", TextView.class);
        this.nameClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.profileTapped();
            }
        });
        // Both follow controls share one handler. FollowersAdapter.bindResult shows exactly one of
        // them at a time.
        View view4 = Utils.findRequiredView(view, R.id.linear_following, "field 'linearFollowing' and method 'followUnfollowTapped'");
        holder.linearFollowing = Utils.castView(view4, R.id.linear_following, "field 'linearFollowing'", LinearLayout.class);
        this.followingClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.followUnfollowTapped();
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.text_follow, "field 'textFollow' and method 'followUnfollowTapped'");
        holder.textFollow = Utils.castView(view5, R.id.text_follow, "field 'textFollow'", TextView.class);
        this.followClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.followUnfollowTapped();
            }
        });
    }

    public void unbind() {
        FollowersAdapter.FollowersViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.imageFollower = null;
            target.textFollowerName = null;
            target.linearFollowing = null;
            target.textFollow = null;
            // Every click view gets its listener removed before its reference is dropped.
            // Otherwise the views would keep calling into the detached holder.
            this.imageFollowerClick.setOnClickListener(null);
            this.imageFollowerClick = null;
            this.nameClick.setOnClickListener(null);
            this.nameClick = null;
            this.followingClick.setOnClickListener(null);
            this.followingClick = null;
            this.followClick.setOnClickListener(null);
            this.followClick = null;
            return;
        }
        // Reached on a second call to unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
