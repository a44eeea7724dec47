/*
 * Backs the home screen's pager with six tabs whose titles come from the string resources in
 * tabtitles. getCount follows that array, so getItem's switch must cover the same positions in the
 * same order. The first three tab fragments are created once and cached in fields. Positions 3 to
 * 5 build a new fragment on every getItem call. As a FragmentStatePagerAdapter, it is asked for a
 * fragment whenever the pager needs one it no longer holds.
 */
package in.prirevo.android.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.prirevo.android.R;
import in.prirevo.android.fragments.home.CollectionListFragment;
import in.prirevo.android.fragments.home.HomeFeedFragment;
import in.prirevo.android.fragments.home.RecipeFragment;
import in.prirevo.android.fragments.home.VideoFragment;
import in.prirevo.android.fragments.home.WhatsCookingFragment;
import in.prirevo.android.mvvm.ui.contest.ContestFragment;
import in.prirevo.android.utilities.SharedPreference;

public class HomeTabsPagerAdapter extends FragmentStatePagerAdapter {

    private HomeFeedFragment homeFeedFragment;
    private RecipeFragment recipeFragment;
    private VideoFragment videoFragment;
    private WhatsCookingFragment whatsCookingFragment;
    private CollectionListFragment collectionListFragment;

    private Context mContext;
    private SharedPreference preference;

    /**
     * Order matters: index i must be the title for getItem's case i. For example, entry 4 is the
     * contest string and case 4 returns ContestFragment.
     */
    private Integer[] tabtitles = new Integer[]{in.prirevo.android.R.string.home, in.prirevo.android.R.string.recipe, in.prirevo.android.R.string.videos
            , in.prirevo.android.R.string.feed_whats_cooking, in.prirevo.android.R.string.contest, in.prirevo.android.R.string.collection};

    public HomeTabsPagerAdapter(FragmentManager fm, Context mContext) {
        super(fm);
        this.mContext = mContext;
        preference = new SharedPreference(mContext);
    }

    @Override
    public int getCount() {
        return tabtitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {

            case 0:
                // The fragment is created lazily on the first request, and the same instance is
                // returned afterward.
                if (homeFeedFragment == null) homeFeedFragment = new HomeFeedFragment();
                return homeFeedFragment;
            case 1:
                if (recipeFragment == null) recipeFragment = RecipeFragment.newInstance();
                return recipeFragment;
            case 2:
                if (videoFragment == null) videoFragment = VideoFragment.newInstance();
                return videoFragment;
            case 3:
                // A new instance is made on each call, so the field only ever holds the most
                // recent one.
                whatsCookingFragment = new WhatsCookingFragment();
                return whatsCookingFragment;
            case 4:
                // The contest fragment is not kept in a field at all.
                return ContestFragment.newInstance();
            case 5:
                collectionListFragment = new CollectionListFragment();
                return collectionListFragment;
            default:
                // Positions outside 0 to 5 give null. Such positions only come up if the count and
                // this switch disagree.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        return mContext.getString(tabtitles[position]);
    }

}
