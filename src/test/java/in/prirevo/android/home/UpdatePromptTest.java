/*
 * Checks the home screen's update prompt against the stub server's Android release entry and the
 * installed version code. The installed version is set on Robolectric's package info before the
 * splash starts the home screen. The tests cover "Later" hiding the prompt on the next start,
 * "Update" opening the store listing and finishing home, and a forced prompt when the installed
 * code is below the release's min_version_code. They also check that an app at the default version
 * gets no prompt. The forced case changes the shared server config in place and restores it in a
 * finally block.
 */
package in.prirevo.android.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.HomeFeedFragment;
import in.prirevo.android.utilities.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the home screen's update prompt, from the server's answer to the installed version. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    /** The installed app is older than the server's release (298). */
    private void installedVersion(int code) {
        // Robolectric's package manager hands the app this package info, so the app reads the code
        // set here as its installed versionCode.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = code;
    }

    /** The home feed has its first page: the start-up answers (the update check among them) are in. */
    private void feedShown(HomeActivity home) {
        RecyclerView rv = HomeScreens.tab(home, HomeFeedFragment.class).getView().findViewById(R.id.rv);
        // More than one child in the feed's RecyclerView counts as the first page having been
        // drawn.
        StubBackend.waitFor(() -> rv.getChildCount() > 1);
    }

    @Test
    public void olderAppIsOfferedTheUpdateAndLaterHidesItForADay() {
        SharedPreference pref = HomeScreens.settings();
        // 290 is below the server's release, so the prompt must appear.
        installedVersion(290);
        HomeScreens.startFromSplash();
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Version Available", shadowOf(prompt).getTitle().toString());

        // The negative button is "Later"; it must close the prompt and store the time of the
        // click.
        StubBackend.tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        StubBackend.waitFor(() -> !prompt.isShowing());
        // The stored click time must be within the last 60000 ms, which is one minute.
        assertTrue(System.currentTimeMillis() - pref.getClickeTimeLater() < 60000);
        // Clears the recorded dialog so the null check below sees only what the second start
        // shows.
        ShadowAlertDialog.reset();
        // Waiting for the feed makes sure the update answer has arrived before the test concludes
        // that no prompt came.
        feedShown(HomeScreens.startFromSplash());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateOpensTheStoreListing() {
        HomeScreens.settings();
        installedVersion(290);
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StubBackend.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = HomeScreens.started(home);
        // The positive button opens the store page for the app's package id.
        assertEquals("market://details?id=in.prirevo.android", store.getDataString());
        assertTrue(home.isFinishing());
    }

    /** Older than the lowest version the server still supports: the prompt can't be dismissed, and Cancel leaves the app. */
    @Test
    public void appBelowTheSupportedVersionMustUpdateOrLeave() {
        // The release entry is changed in place on the stub server, so every later start in this
        // test reads min_version_code 295.
        JsonObject release = StubBackend.server().config().getAsJsonObject("android");
        // With 295 as the minimum, 290 is unsupported and the prompt becomes forced.
        release.addProperty("min_version_code", 295);
        try {
            HomeScreens.settings();
            installedVersion(290);
            HomeActivity home = HomeScreens.startFromSplash();
            StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            // The forced prompt must not be cancelable, so back or an outside touch cannot close
            // it.
            assertFalse(shadowOf(prompt).isCancelable());
            StubBackend.tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
            // In the forced prompt, Cancel starts Main with EXIT set to true.
            Intent exit = HomeScreens.started(home);
            assertEquals(Main.class.getName(), exit.getComponent().getClassName());
            assertTrue(exit.getBooleanExtra("EXIT", false));
        } finally {
            // Resets the minimum to 0 even if an assertion failed, so later tests are not given a
            // forced prompt.
            release.addProperty("min_version_code", 0);
        }
    }

    @Test
    public void currentAppIsNotPrompted() {
        // No installedVersion call is made here, so the app keeps its default version code.
        HomeScreens.settings();
        feedShown(HomeScreens.startFromSplash());
        // The feed is waited for first, so a missing dialog means none was shown, not that none
        // had been shown yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
