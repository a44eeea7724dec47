/*
 * Shows a bottom sheet holding a tab strip linked to a ViewPager whose pages are built from a user
 * id and two counts. newInstance packs the id, the starting tab and both counts into the
 * arguments, and also copies the id and tab into static fields. onCreateView reads everything back
 * from the arguments, builds the pager adapter, links the TabLayout and selects the starting tab.
 */
package in.prirevo.android.activity.chefprofile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.R;

public class MyBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.sheet_followers_following, null);
        dialog.setContentView(contentView);
    }

    private int mCountFollowers;
    private int mCountFollowing;
    /**
     * Static, so these are shared by every instance and overwritten by each newInstance call.
     */
    private static int mUserId;
    private static int mTabNumber;

    public static MyBottomSheetDialogFragment newInstance(int mUserId, int mTabNumber, int count_followers, int count_following) {
        MyBottomSheetDialogFragment myBottomSheetDialogFragment = new MyBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", mUserId);
        bundle.putInt("tab_number", mTabNumber);
        bundle.putInt("intent_count_followers", count_followers);
        bundle.putInt("intent_count_following", count_following);
        myBottomSheetDialogFragment.setArguments(bundle);
        MyBottomSheetDialogFragment.mUserId = mUserId;
        MyBottomSheetDialogFragment.mTabNumber = mTabNumber;
        return myBottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = getLayoutInflater().inflate(R.layout.sheet_followers_following, container, false);
        // getArguments is non-null only when the fragment was built through newInstance; otherwise
        // these reads throw.
        mCountFollowers = getArguments().getInt("intent_count_followers");
        mCountFollowing = getArguments().getInt("intent_count_following");
        int userId = getArguments().getInt("user_id");
        int tabNumber = getArguments().getInt("tab_number");
        TextView textMessage = contentView.findViewById(R.id.text_message);
        ViewPager viewPager = contentView.findViewById(R.id.view_pager_followers);
        TabLayout tabLayout = contentView.findViewById(R.id.tabLayout);
        // The pager takes the user id from the arguments, not from the static field.
        viewPager.setAdapter(new BottomSheetPagerAdapter(getActivity(), getChildFragmentManager(), userId, mCountFollowers, mCountFollowing));
        tabLayout.setupWithViewPager(viewPager);
        // tabNumber is a zero-based page index. It is applied after setupWithViewPager so that the
        // tab strip follows the selected page.
        viewPager.setCurrentItem(tabNumber);
        return contentView;
    }
}
