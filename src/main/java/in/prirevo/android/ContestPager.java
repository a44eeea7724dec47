/*
 * Holds the contest tabs. It builds a ContestPagerAdapter from the contest list and the
 * open-view-entries flag, then attaches a SlidingTabLayout with red indicators. It then acts on a
 * deep-link slug, if any: "past-contest" selects the second page. A slug that matches no listed
 * contest opens ContestEntries for that slug on top of the container. A matching slug leaves the
 * tabs unchanged. The slug is cleared after use so a recreated view does not repeat the
 * navigation.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;

import in.prirevo.android.adapters.ContestPagerAdapter;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.sliding_tabs.SlidingTabLayout;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

/* This fragment is for holding the past and current entries*/

public class ContestPager extends Fragment {

    public SlidingTabLayout tabStrip;
    public ViewPager viewPager;
    public Context context;
    public ArrayList<ContestModel> contestModelArrayList;
    public SharedPreference pref;
    public String deepLinkSlug;
    public boolean openViewEntries;

    public void Initialise(View view) {
        context = getActivity();
        pref = new SharedPreference(getActivity());
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_contest);
        tabStrip = (SlidingTabLayout) view.findViewById(R.id.tabs_contest);
        // Tabs share the strip's width equally.
        tabStrip.setDistributeEvenly(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contestModelArrayList = getArguments().getParcelableArrayList("current_contest");
        deepLinkSlug = getArguments().getString("deepLinkSlug");
        openViewEntries = getArguments().getBoolean("open_view_entries", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isCurrentContest = false;
        View v = inflater.inflate(R.layout.contest_pager, container, false);
        Initialise(v);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one. The adapter also receives the view-entries flag.
        viewPager.setAdapter(new ContestPagerAdapter(getActivity(), getChildFragmentManager(), contestModelArrayList, openViewEntries));

        tabStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Indicator and divider use the same red for every tab position.
                return ContextCompat.getColor(getActivity(), R.color.ColorPrimaryRed);
            }

            @Override
            public int getDividerColor(int position) {
                return ContextCompat.getColor(getActivity(), R.color.ColorPrimaryRed);
            }
        });
        // Tabs are attached only after the adapter is set on the pager.
        tabStrip.setViewPager(viewPager);
        tabStrip.setContext(context);

        if (deepLinkSlug != null) {

            // A normal slug is looked up among the contests. For example, "summer-bake" with
            // current slugs ["winter-soup", "summer-bake"] matches at index 1.
            if(!deepLinkSlug.equals("past-contest")){
                // to check whether slug related to current or past contest
                for (int i = 0; i< contestModelArrayList.size(); i++) {
                    if (deepLinkSlug.equals(contestModelArrayList.get(i).getSlug())) {
                        isCurrentContest = true;
                        break;
                    }
                }

                // open past contest entries if slug doesn't contain current contest slug
                if (isCurrentContest == false) {
                    // An unmatched slug opens ContestEntries with the slug and
                    // currentContest=false. It replaces the whole container, including this pager,
                    // and is placed on the back stack.
                    try {
                        Fragment fragment = new ContestEntries();
                        Bundle args = new Bundle();
                        args.putString("deepLinkSlug", deepLinkSlug);
                        args.putBoolean("currentContest", isCurrentContest);
                        fragment.setArguments(args);
                        this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contest_container, fragment).addToBackStack(null).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Setting slug to null
                deepLinkSlug = null;
            }
            else{
                // Page index 1 is the past-contest tab, matching position 1 in the activity's tab
                // tracking.
                viewPager.setCurrentItem(1);
                deepLinkSlug = null;
            }
        }
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
