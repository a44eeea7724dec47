/*
 * Builds a two-tab pager of draft lists, where position 0 creates a recipe-drafts fragment and
 * every other position creates a video-drafts fragment. Tab titles come from string resources
 * indexed by the same position.
 */
package in.prirevo.android.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.prirevo.android.R;
import in.prirevo.android.UsersDraftRecipeFragment;
import in.prirevo.android.UsersDraftVideoFragment;

public class UsersDraftPagerAdapter extends FragmentPagerAdapter
{
    private int PAGE_COUNT = 2;
    public Context context;
    private Integer[] tabtitles = new Integer[]{R.string.recipes, R.string.videos};

    public UsersDraftPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;

    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position)
        {
            case 0:
                return new UsersDraftRecipeFragment();
            default:
                return new UsersDraftVideoFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles are looked up by position in tabtitles, so PAGE_COUNT must not exceed its two
        // entries; position 1 resolves R.string.videos.
        return context.getString(tabtitles[position]);
    }
}
