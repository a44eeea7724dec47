/*
 * Supplies two pager tabs, followers and following, for one user. getCount follows the tabNames
 * array. getItem builds a new fragment for each position, with the user id and a followers flag in
 * its arguments. getPageTitle puts the count passed to the constructor before the tab label; for
 * example, "(12) " comes before the followers label when countFollowers is 12.
 */
package in.prirevo.android.activity.chefprofile;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.prirevo.android.R;

public class BottomSheetPagerAdapter extends FragmentPagerAdapter {

    private int mUserId;
    private Activity mActivity;

    private final int TYPE_FOLLOWERS = 0;
    private final int TYPE_FOLLOWING = 1;
    private int mCountFollowers = 0;
    private int mCountFollowing = 0;

    /**
     * String resource ids for the tab labels, indexed by position; the array's length sets the tab
     * count to two.
     */
    private int tabNames[] = new int[]{R.string.followers, R.string.following};

    public BottomSheetPagerAdapter(Activity mActivity, FragmentManager fm, int mUserId, int countFollowers, int countFollowing) {
        super(fm);

        this.mActivity = mActivity;
        this.mUserId = mUserId;
        this.mCountFollowers = countFollowers;
        this.mCountFollowing = countFollowing;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions match the TYPE_ constants, and any other position returns null.
        switch (position) {
            case TYPE_FOLLOWERS:
                Fragment fragment = FollowersFragment.newInstance();
                Bundle bundle = new Bundle();
                // The user id goes under the same "bundle_user_id" key that AllFragment reads, and
                // the boolean is true only for the followers tab.
                bundle.putBoolean("bundle_is_followers", true);
                bundle.putInt("bundle_user_id", mUserId);
                fragment.setArguments(bundle);
                return fragment;

            case TYPE_FOLLOWING:
                fragment = FollowingFragment.newInstance();
                bundle = new Bundle();
                bundle.putBoolean("bundle_is_followers", false);
                bundle.putInt("bundle_user_id", mUserId);
                fragment.setArguments(bundle);
                return fragment;
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than TYPE_FOLLOWERS takes the following count, but tabNames is
        // indexed directly, so the position must be 0 or 1.
        return "(" + (position == TYPE_FOLLOWERS ? mCountFollowers : mCountFollowing) + ") " + mActivity.getString(tabNames[position]);
    }
}
