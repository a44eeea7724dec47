/*
 * Supplies a two-tab pager for contests: tab 0 shows the current contest or contests and tab 1
 * shows past contests, titled from string resources in that order. For tab 0 the fragment chosen
 * depends on how many current contests were passed in, and it receives them through its arguments
 * Bundle. FragmentStatePagerAdapter asks getItem for each fragment when it is needed.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.prirevo.android.ContestCurrentDetail;
import in.prirevo.android.ContestPast;
import in.prirevo.android.ContestsAll;
import in.prirevo.android.R;
import in.prirevo.android.models.ContestModel;

import java.util.ArrayList;

public class ContestPagerAdapter extends FragmentStatePagerAdapter {
    private String tabtitles[];
    public Context context;
    public final int PAGE_COUNT = 2;
    public ArrayList<ContestModel> contestModelArrayList;
    public boolean openViewEntries;

    public ContestPagerAdapter(Context context, FragmentManager fm, ArrayList<ContestModel> contestModelArrayList, boolean openViewEntries) {
        super(fm);
        this.context = context;
        this.contestModelArrayList = contestModelArrayList;
        this.openViewEntries = openViewEntries;
        tabtitles = new String[]{context.getString(R.string.current_contest), context.getString(R.string.past_contest)};
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Exactly one contest opens its detail screen directly, along with the
                // open_view_entries flag; zero or several contests go to the list fragment with
                // the whole list.
                if ((contestModelArrayList.size() == 1)) {
                    ContestCurrentDetail contestCurrentDetail = new ContestCurrentDetail();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("open_view_entries", openViewEntries);
                    bundle.putParcelable("contest_detail", contestModelArrayList.get(0));
                    contestCurrentDetail.setArguments(bundle);
                    return contestCurrentDetail;
                } else {
                    ContestsAll contestsAll = new ContestsAll();
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("current_contest", contestModelArrayList);
                    contestsAll.setArguments(args);
                    return contestsAll;
                }

            case 1:
                return new ContestPast();
        }
        // Reached only for positions other than 0 and 1, which the fixed count of 2 does not
        // produce.
        return null;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1 to index tabtitles.
        return tabtitles[position];
    }


    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
