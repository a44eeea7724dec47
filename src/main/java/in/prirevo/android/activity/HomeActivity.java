/*
 * Hosts the main bottom-navigation screen: each tab swaps a fresh fragment into frame_layout_home,
 * and the profile tab sends users who are not logged in to Main instead. mSelectedFragment records
 * the last fragment chosen through a tab or openProfile, and onActivityResult and onOptionSelected
 * pass calls on to it as a ProfileFragment. Two local broadcast receivers track a background video
 * upload and maintain isVideoInProgress, which is exposed through a public getter. The upload
 * receiver is registered in onResume only when getUgcVideoId returns -1 and is removed in onStop.
 */
package in.prirevo.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.prirevo.android.ExploreFragment;
import in.prirevo.android.HomeFragment;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.fragments.home.ShopFragment;
import in.prirevo.android.fragments.home.UploadFragment;
import in.prirevo.android.interfaces.ProfileOptionListener;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.profile.ProfileResponse;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;

public class HomeActivity extends Hilt_HomeActivity implements ProfileOptionListener {
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigation;
    /**
     * Request code that onActivityResult checks before refreshing the profile.
     */
    private final int REQUEST_EDIT_PROFILE = 1;
    private Fragment mSelectedFragment;
    private SharedPreference mSharedPreference;
    /**
     * Written only by the two receivers below and read through isVideoInProgress().
     */
    private boolean isVideoInProgress;
    private Videos finalVideo;
    private final int MY_REQUEST_CODE = 100;

    /**
     * Each tap builds a new fragment instance, so a tab's state is not kept between visits.
     * Returning true marks the item as selected; returning false for an unknown id leaves the
     * selection unchanged.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        switch (item.getItemId()) {
            case R.id.nav_explore:
                mSelectedFragment = ExploreFragment.newInstance();
                navigateToFragment(mSelectedFragment);
                return true;
            case R.id.nav_home:
                mSelectedFragment = HomeFragment.newInstance();
                navigateToFragment(mSelectedFragment);
                return true;
            case R.id.nav_shop:
                mSelectedFragment = ShopFragment.newInstance();
                navigateToFragment(mSelectedFragment);
                return true;

            case R.id.nav_upload:
                mSelectedFragment = UploadFragment.newInstance();
                navigateToFragment(mSelectedFragment);

                return true;
            case R.id.nav_profile:
                // The profile shown stays on a second tap: a new one can't manage the Google client it holds.
                if (mSelectedFragment instanceof ProfileFragment && mSelectedFragment.isAdded()) return true;
                mSelectedFragment = ProfileFragment.newInstance();

                // A user who is not logged in is sent to Main, yet the tab still counts as
                // selected, and mSelectedFragment then holds a ProfileFragment that was never
                // added.
                if (mSharedPreference != null && mSharedPreference.isLogin()) {
                    navigateToFragment(mSelectedFragment);
                } else {
                    startActivity(new Intent(HomeActivity.this, Main.class));
                    overridePendingTransition(R.anim.right_in, R.anim.stay);
                }
                return true;
        }
        return false;
    };

    private void navigateToFragment(Fragment mSelectedFragment) {
        // replace removes whatever fragment is in frame_layout_home. commit is asynchronous, so
        // the new fragment is not yet added when this method returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout_home, mSelectedFragment)
                .commit();
    }

    public boolean isVideoInProgress() {
        return isVideoInProgress;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the profile only when the result is OK, a non-null "user" extra is present and
        // the current selection is the profile fragment. The extra's content itself is not used.
        if (requestCode == REQUEST_EDIT_PROFILE) {
            if (resultCode == RESULT_OK) {
                ProfileResponse user = (ProfileResponse) data.getSerializableExtra("user");
                if (user != null) {
                    if (mSelectedFragment instanceof ProfileFragment) {
                        ((ProfileFragment)mSelectedFragment).getProfile();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        mSharedPreference = new SharedPreference(this);
        LocaleChange.setLocale(this, mSharedPreference.getAppLanguage());

        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // The profile tab shows the stored first name when there is one, and otherwise the generic
        // profile label.
        bottomNavigation.getMenu()
                .findItem(R.id.nav_profile)
                .setTitle(!TextUtils.isEmpty(mSharedPreference.getFirstName()) ?
                        mSharedPreference.getFirstName() :
                        getString(R.string.profile));

        // Home is shown at start without going through the listener, so mSelectedFragment stays
        // null until a tab is tapped. The search icons of other screens open this with "explore",
        // which selects the Explore tab instead.
        if (getIntent().getBooleanExtra("explore", false))
            bottomNavigation.setSelectedItemId(R.id.nav_explore);
        else
            navigateToFragment(HomeFragment.newInstance());
    }

    @Override
    public void onOptionSelected(String type) {
        ((ProfileFragment) mSelectedFragment).onProfileOptionSelected(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any other stored id leaves the upload receiver unregistered. Unregistering before
        // registering stops repeated resumes from adding the same receiver twice.
        if (mSharedPreference.getUgcVideoId() == -1) {
            IntentFilter filter = new IntentFilter("ugc_broadcast");
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(ugcBroadcastReceiver);
            } catch (Exception e) {
                // receiver was not registered
            }
            LocalBroadcastManager.getInstance(this).registerReceiver(ugcBroadcastReceiver, filter);
        }
        // Registered again on every resume; since onStop leaves this receiver in place,
        // unregistering first avoids a duplicate registration.
        IntentFilter filter = new IntentFilter("intent_video_processed");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(videoProcessedReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(videoProcessedReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(ugcBroadcastReceiver);

        } catch (Exception e) {
            // receiver was not registered
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept while stopped, so a video that finishes processing meanwhile still clears the flag.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(videoProcessedReceiver);
    }


    private BroadcastReceiver ugcBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // The extras are checked in this order and only the first match acts, so an intent
            // carrying both "videoData" and "completed" only stores the video. "videoData" leaves
            // the flag unchanged, "video_added" and "unregister" remove this receiver, and an
            // intent with none of these keys counts as a finished upload.
            if (intent.hasExtra("videoData")) {
                finalVideo = intent.getParcelableExtra("videoData");

            } else if (intent.hasExtra("video_failed")) {
                Toast.makeText(context, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                isVideoInProgress = false;

            } else if (intent.hasExtra("video_added")) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

            } else if (intent.hasExtra("unregister")) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

            } else if (intent.hasExtra("completed")) {
                Toast.makeText(context, getString(R.string.video_upload_in_progress), Toast.LENGTH_SHORT).show();
                isVideoInProgress = true;
            } else {
                Toast.makeText(context, getString(R.string.your_video_uploaded), Toast.LENGTH_SHORT).show();
                isVideoInProgress = false;

            }
        }
    };

    public BroadcastReceiver videoProcessedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("isProcessing")) {
                // Without "isProcessing" the flag keeps whatever the upload receiver last set.
                isVideoInProgress = intent.getBooleanExtra("isProcessing", false);
            }

            // Once the flag is false the receiver removes itself, so later processing updates are
            // missed until onResume registers it again.
            if (!isVideoInProgress) {
                LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(videoProcessedReceiver);
            }
        }
    };

    /**
     * Shows the profile directly: it skips the login check, and the bottom navigation's selected
     * item does not change.
     */
    public void openProfile() {
        mSelectedFragment = ProfileFragment.newInstance();
        navigateToFragment(mSelectedFragment);
    }
}
