/*
 * Checks the home screen's bottom navigation. Each test prepares preferences through HomeScreens,
 * comes through the splash to HomeActivity, taps navigation items and reads which fragment the
 * frame_layout_home container shows through StubBackend.shown. The first test uses settings(), so
 * no login is stored, and the second uses login().
 */
package in.prirevo.android.home;

import android.content.Intent;

import in.prirevo.android.ExploreFragment;
import in.prirevo.android.HomeFragment;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.fragments.home.ShopFragment;
import in.prirevo.android.fragments.home.UploadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the home screen and its bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    @Test
    public void bottomNavigationSwapsTabsAndProfileAsksLoggedOutUserToLogIn() {
        // settings() starts the stub backend and stores a language and food preference, so the
        // splash goes straight home with no user logged in.
        HomeScreens.settings();
        HomeActivity home = HomeScreens.startFromSplash();
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof HomeFragment);

        StubBackend.tap(home.findViewById(R.id.nav_explore));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof ExploreFragment);
        StubBackend.tap(home.findViewById(R.id.nav_shop));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof ShopFragment);
        StubBackend.tap(home.findViewById(R.id.nav_upload));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof UploadFragment);
        StubBackend.tap(home.findViewById(R.id.nav_home));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof HomeFragment);

        // Logged out, the profile item starts Main instead of swapping the tab, which started()
        // reads off the activity's list of started intents.
        StubBackend.tap(home.findViewById(R.id.nav_profile));
        Intent login = HomeScreens.started(home);
        assertEquals(Main.class.getName(), login.getComponent().getClassName());
        // The container still holds HomeFragment, so the profile tap did not leave an empty or
        // half-swapped tab behind.
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof HomeFragment);
    }

    @Test
    public void profileTabOpensProfileWhenLoggedIn() {
        // login() registers a fresh user on the stub and stores its id, token and login status, so
        // the profile item opens ProfileFragment in place.
        HomeScreens.login();
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.tap(home.findViewById(R.id.nav_profile));
        assertTrue(StubBackend.shown(home, R.id.frame_layout_home) instanceof ProfileFragment);
    }
}
