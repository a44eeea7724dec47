/*
 * Drives the home screen's Upload and Shop tabs through taps on the bottom navigation. Upload,
 * when logged in, opens the text recipe and video recipe screens; when logged out, it sends the
 * user to Main. One test checks that video processing status broadcasts sent while home is stopped
 * still leave the video entry usable. The Shop test checks the notify-me email field and that the
 * workshop banner opens the group link.
 */
package in.prirevo.android.home;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.utilities.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 8: the Shop and Upload tabs, and the workshop banner on the tabs that show it. */
@RunWith(RobolectricTestRunner.class)
public class UploadShopTabsTest {

    @Test
    public void uploadTabStartsTheAddRecipeFlowsWhenLoggedIn() {
        HomeScreens.login();
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.tap(home.findViewById(R.id.nav_upload));
        StubBackend.shown(home, R.id.frame_layout_home);
        HomeScreens.frame();

        // The text recipe entry opens AddRecipes.
        StubBackend.tap(home.findViewById(R.id.linear_add_recipe));
        assertEquals(AddRecipes.class.getName(), HomeScreens.started(home).getComponent().getClassName());
        StubBackend.tap(home.findViewById(R.id.linear_add_video_recipe));
        Intent video = HomeScreens.started(home);
        assertEquals(AddVideoRecipeActivity.class.getName(), video.getComponent().getClassName());
        // The video screen is told it was opened from home by the intent_from_HOME extra set to
        // true.
        assertTrue(video.getBooleanExtra("intent_from_HOME", false));
    }

    @Test
    public void aVideoReadyWhileHomeIsBehindAnotherScreenNoLongerBlocksTheNextVideo() {
        HomeScreens.login();
        ActivityController<HomeActivity> screen = HomeScreens.homeFromSplash();
        HomeActivity home = screen.get();
        LocalBroadcastManager status = LocalBroadcastManager.getInstance(home);
        // the status service tells that the last video is processing; the user opens another screen, and it gets ready
        status.sendBroadcast(new Intent(Constants.INTENT_VIDEO_PROCESSED).putExtra("isProcessing", true));
        HomeScreens.frame();
        // Home is paused and stopped, as when another screen covers it, before the "ready"
        // broadcast is sent.
        screen.pause().stop();
        // "Ready" arrives while home is stopped.
        status.sendBroadcast(new Intent(Constants.INTENT_VIDEO_PROCESSED).putExtra("isProcessing", false));
        HomeScreens.frame();
        // Home comes back to the front before the Upload tab is tried.
        screen.restart().resume();

        StubBackend.tap(home.findViewById(R.id.nav_upload));
        StubBackend.shown(home, R.id.frame_layout_home);
        HomeScreens.frame();
        StubBackend.tap(home.findViewById(R.id.linear_add_video_recipe));
        // The video entry must open the video recipe screen, so the "processing" state from before
        // the stop no longer holds.
        assertEquals(AddVideoRecipeActivity.class.getName(), HomeScreens.started(home).getComponent().getClassName());
    }

    @Test
    public void uploadTabSendsLoggedOutUserToLogIn() {
        // No login is made, so the user is logged out.
        HomeScreens.settings();
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.tap(home.findViewById(R.id.nav_upload));
        StubBackend.shown(home, R.id.frame_layout_home);
        HomeScreens.frame();
        StubBackend.tap(home.findViewById(R.id.linear_add_recipe));
        // A logged-out user who taps to add a recipe is sent to Main.
        assertEquals(Main.class.getName(), HomeScreens.started(home).getComponent().getClassName());
    }

    @Test
    public void shopTabChecksTheEmailAndItsWorkshopBannerOpensTheWhatsAppGroup() {
        HomeScreens.settings();
        HomeActivity home = HomeScreens.startFromSplash();
        StubBackend.tap(home.findViewById(R.id.nav_shop));
        StubBackend.shown(home, R.id.frame_layout_home);
        HomeScreens.frame();
        EditText email = home.findViewById(R.id.edit_email);

        // A malformed address must be refused and left in the field, so the user can correct it.
        email.setText("not-an-email");
        StubBackend.tap(home.findViewById(R.id.text_button_get_notified));
        // The please_enter_your_email text must appear somewhere in the window's view tree.
        StubBackend.waitFor(() -> StubBackend.findText(home.getWindow().getDecorView(), home.getString(R.string.please_enter_your_email)) != null);
        assertEquals("not-an-email", email.getText().toString());
        email.setText("cook@example.com");
        StubBackend.tap(home.findViewById(R.id.text_button_get_notified));
        // A valid address is accepted and the field is cleared.
        assertEquals("", email.getText().toString());

        ViewPager banner = home.findViewById(R.id.viewpager_whatsapp_group);
        // The Shop tab's workshop banner has exactly one page.
        assertEquals(1, banner.getAdapter().getCount());
        StubBackend.tap(banner.findViewById(R.id.image_whatsapp_group));
        Intent group = HomeScreens.started(home);
        // Tapping the banner image opens the workshop group link from Constants.
        assertEquals(Uri.parse(Constants.WORKSHOP_GROUP_LINK), group.getData());
    }
}
