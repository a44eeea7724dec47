/*
 * Hosts a two-tab pager of the user's drafts, with recipe drafts on page 0 and video drafts on
 * page 1, plus a button that toggles delete mode. On creation it first marks as seen any
 * notification it was opened from, then checks login and finishes early if that check fails;
 * otherwise it inflates the layout and wires the pager to the tabs. The delete button flips
 * showDelete and passes the new mode to the fragment on the current page, which it finds by its
 * pager tag. A successful result from the UGC_ACTIVITY request is passed back to the caller before
 * this screen closes.
 */
package in.prirevo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.adapters.UsersDraftPagerAdapter;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class UsersDraftMain extends AppCompatActivity implements RequestCallback {
    public boolean showDelete;
    public UsersDraftPagerAdapter usersDraftPagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SharedPreference pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new SharedPreference(this);

        // The bulk id takes priority: if both extras are present, only markBulkNotificationSeen
        // runs. -1 is the default for a missing or non-int value, so no request is sent in that
        // case.
        if (getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1)
                new NotificationModelDao(this, this).markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
        } else if (getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1)
                new NotificationModelDao(this, this).markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));

        }

        // This runs after the notification is marked, so a logged-out user still marks it seen.
        // The return keeps setContentView and Initialise from running on an activity that is
        // already finishing.
        if (!CheckUserLoggedIn.check(this, pref, "feed plus", "users draft")) {
            finish();
            return;
        }

        setContentView(R.layout.users_draft_main);
        Initialise();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The dashboard-running flag is true only between onResume and onPause, which tracks the
        // time the activity is in the foreground.
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
        Tracking.pauseAws();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
        Tracking.resumeAws();


    }

    public void Initialise() {

        viewPager = findViewById(R.id.viewPager);
        usersDraftPagerAdapter = new UsersDraftPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(usersDraftPagerAdapter);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void backButtonClick(View view) {
        finishActivity();
    }

    /**
     * showDelete holds the mode being left. When it is true, rows currently show delete controls,
     * so the click calls deleteButtonClick(false) and sets the label back to Delete. When it is
     * false, the click does the opposite and shows Done.
     */
    public void deleteClick(View view) {

        // Pager fragments are looked up by the tag FragmentPagerAdapter assigns them
        if (showDelete) {

            // Pages other than 0 and 1 get no fragment call, but the flag and the button label
            // below still flip.
            int itemPos = viewPager.getCurrentItem();
            switch (itemPos) {
                case 0:
                    // A missing fragment or a fragment of the wrong type throws here. The
                    // exception is printed and swallowed, and the mode still toggles afterwards.
                    try {
                        UsersDraftRecipeFragment usersDraftRecipeFragment = (UsersDraftRecipeFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                        usersDraftRecipeFragment.deleteButtonClick(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    try {
                        UsersDraftVideoFragment usersDraftVideoFragment = (UsersDraftVideoFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                        usersDraftVideoFragment.deleteButtonClick(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

            }


            showDelete = false;
            ((Button) view).setText(R.string.delete);

        } else {
            int itemPos = viewPager.getCurrentItem();
            switch (itemPos) {
                case 0:
                    try {
                        UsersDraftRecipeFragment usersDraftRecipeFragment = (UsersDraftRecipeFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                        usersDraftRecipeFragment.deleteButtonClick(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    try {
                        UsersDraftVideoFragment usersDraftVideoFragment = (UsersDraftVideoFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
                        usersDraftVideoFragment.deleteButtonClick(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

            }

            showDelete = true;
            ((Button) view).setText(R.string.done);

        }
    }

    /**
     * overridePendingTransition runs right after finish so the close uses the stay and right_out
     * animations. The back key and the on-screen back button both come through here.
     */
    public void finishActivity() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    private void loadMoreData() {

    }

    /**
     * Required by RequestCallback, since this activity passes itself to NotificationModelDao. The
     * empty body ignores any result delivered here.
     */
    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean isArrayValid) {

    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean isObjectValid) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the UGC result and its data to whoever started this screen, then closes. Other
        // request codes, or a result that is not RESULT_OK, leave this screen open.
        if (requestCode == Constants.UGC_ACTIVITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
