/*
 * Robolectric tests for the logged-in profile tab of the home screen, each run against the stub
 * server started in setUp. setUp registers a fresh user whose password is old-pass and marks it
 * logged in, so every test begins from a new account. openProfile taps the profile tab and holds
 * until the profile fragment is in the home frame and shows the server's profile name, then keeps
 * home and the fragment's root view in fields. option, sheet and text are small lookups the tests
 * chain: an options row is clicked by its localized title, and the dialog it opens is searched for
 * its controls.
 */
package in.prirevo.android.account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.SettingActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.WebActivity;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab of home (logged in): profile, my lists, password, language, settings, pages, invite, rate, log out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The account returned by register; its token and email feed the api calls and the login check
     * after a password change.
     */
    private JsonObject user;
    /**
     * Set by openProfile and read by every helper and test that reaches the home activity.
     */
    private HomeActivity home;
    /**
     * Root view of the fragment shown in frame_layout_home, from which the tests read the tab's
     * controls.
     */
    private View profile;

    @Before
    public void setUp() {
        start();
        // old-pass is the current password that the change-password test types and then replaces.
        user = register(newEmail(), "old-pass");
        loggedIn(user);
    }

    /**
     * Resolves a string resource against the application, so option titles are matched in whatever
     * language the app is running.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Home -> Profile tab, once the server's profile is shown. */
    private void openProfile() {
        openProfile(open(HomeActivity.class));
    }

    /**
     * Takes an already built activity so the language test can reopen the restarted home. The wait
     * has two conditions because the fragment can be in the frame before the server's profile name
     * has been bound to textUserName.
     */
    private void openProfile(HomeActivity activity) {
        home = activity;
        click(home, R.id.nav_profile);
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home) instanceof ProfileFragment
                && "Mira Das".equals(((TextView) home.findViewById(R.id.textUserName)).getText().toString()));
        // Read only after the wait, so this is the root of the settled profile fragment.
        profile = home.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home).getView();
    }

    /**
     * Finds the options row whose text is the title resource and clicks its constraint_root, the
     * part of the row that takes the click.
     */
    private void option(int title) {
        click(row(profile.findViewById(R.id.recyclerOptions), text(title)), R.id.constraint_root);
    }

    /**
     * The options open their content in a dialog, and its decor view is the root to search for the
     * sheet's controls.
     */
    private View sheet() {
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void profileShowsMyRecipesDraftsAndBookmarksAndRemovesABookmark() {
        // Seeds one own recipe with an uploaded picture, one draft whose content is a JSON string
        // nested inside JSON, and one bookmark of another user's recipe, so each of the three
        // lists has a row to find.
        api("POST", "recipes/", user.get("token").getAsString(), "{\"name\":\"Lemon Rice\",\"images\":[\"" + StubBackend.picture(user.get("token").getAsString()) + "\"]}");
        api("POST", "users/drafts/?type=recipe", user.get("token").getAsString(),
                "{\"type\":\"recipe\",\"content\":\"{\\\"name\\\":\\\"Half-done Halwa\\\",\\\"images\\\":\\\"[]\\\"}\"}");
        JsonObject other = register(newEmail(), "pw");
        int saved = recipe(other, "Aloo Paratha");
        api("POST", "my-recipes/", user.get("token").getAsString(), "{\"recipe\":" + saved + "}");
        openProfile();

        option(R.string.my_recipes);
        RecyclerView recipes = sheet().findViewById(R.id.recycler_recipes);
        StubBackend.waitFor(() -> recipes.getAdapter() != null);
        // the row shows the recipe's picture, loaded from the server
        ImageView image = row(recipes, "Lemon Rice").findViewById(R.id.image_recipes);
        // A drawable still built from recipe_default is the placeholder, so the condition holds
        // only once the server's picture has replaced it.
        StubBackend.waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.recipe_default);

        option(R.string.my_drafts);
        RecyclerView drafts = sheet().findViewById(R.id.recycler_drafts);
        StubBackend.waitFor(() -> drafts.getAdapter() != null);
        click(row(drafts, "Half-done Halwa"), R.id.constraint_root);
        // Opening a draft starts AddRecipes with a draftId extra instead of showing the draft in
        // the sheet.
        assertTrue(next(home, AddRecipes.class).hasExtra("draftId"));

        option(R.string.my_bookmarks);
        RecyclerView bookmarks = sheet().findViewById(R.id.recycler_bookmarks);
        StubBackend.waitFor(() -> bookmarks.getAdapter() != null);
        // text_remove inside the row removes the bookmark, and the check is on the server's
        // bookmark count reaching zero, not on the list shown.
        click(row(bookmarks, "Aloo Paratha"), R.id.text_remove);
        String token = user.get("token").getAsString();
        StubBackend.waitFor(() -> api("GET", "users/mybookmarks/", token, null).get("count").getAsInt() == 0);
    }

    @Test
    public void tappingTheProfileTabAgainKeepsTheProfile() {
        openProfile();
        click(home, R.id.nav_profile);
        // Runs any queued fragment transaction, so assertSame compares against what the second tap
        // really left in the frame.
        home.getSupportFragmentManager().executePendingTransactions();
        // The same view instance means the repeat tap did not replace the fragment.
        assertSame(profile, StubBackend.shown(home, R.id.frame_layout_home).getView());
        assertEquals("Mira Das", ((TextView) profile.findViewById(R.id.textUserName)).getText().toString());
    }

    @Test
    public void changePasswordChecksFieldsThenServerChecksOldPassword() {
        openProfile();
        option(R.string.change_password);
        View sheet = sheet();
        type(sheet, R.id.edit_old_password, "old-pass");
        type(sheet, R.id.edit_new_password, "new-pass");
        // Confirm is still empty here, so the local field check answers.
        click(sheet, R.id.button_change_password);
        assertEquals("Please enter all the fields", toast());
        // Differs from new-pass only in letter case, so the match check is case-sensitive.
        type(sheet, R.id.edit_confirm_password, "new-pasS");
        click(sheet, R.id.button_change_password);
        assertEquals("Password does not match", toast());

        // Cleared so toast() cannot hand back the earlier message in place of the server's answer.
        ShadowToast.reset();
        type(sheet, R.id.edit_old_password, "not-it");
        type(sheet, R.id.edit_confirm_password, "new-pass");
        click(sheet, R.id.button_change_password);
        // This message comes from the server, which means the local checks passed and only the old
        // password was refused.
        assertEquals("The old password is not correct.", toast());

        ShadowToast.reset();
        type(sheet, R.id.edit_old_password, "old-pass");
        click(sheet, R.id.button_change_password);
        assertEquals(text(R.string.msg_password_updated_successfully), toast());
        String email = user.get("email").getAsString();
        // A 200 from a login with new-pass shows the server stored the change, not only the app.
        assertEquals(200, api("POST", "users/login/", null, "{\"email\":\"" + email + "\",\"password\":\"new-pass\"}").get("_status").getAsInt());
    }

    @Test
    public void switchingLanguageSavesItOnServerAndRestartsHome() {
        openProfile();
        option(R.string.switch_language);
        click(sheet(), R.id.relative_hindi);
        // The choice is saved locally at once; the server copy is polled below.
        assertEquals("hi", prefs().getAppLanguage());
        // Home finishes and queues a new HomeActivity intent, the restart that brings the language
        // into effect.
        assertTrue(home.isFinishing());
        Intent restart = next(home, HomeActivity.class);
        String token = user.get("token").getAsString();
        StubBackend.waitFor(() -> "hi".equals(api("GET", "users/setting/", token, null).get("language").getAsString()));

        // The restarted home is opened from that intent, and the my-recipes row is then found by
        // its Hindi title.
        openProfile(open(restart));
        row(profile.findViewById(R.id.recyclerOptions), "मेरी रेसिपी");
    }

    @Test
    public void pagesSettingsInviteAndRateOpenTheirIntents() {
        openProfile();
        click(profile, R.id.button_faq);
        // FAQ opens in WebActivity with the address in the page_url extra.
        assertEquals(Constants.URL_FAQ, next(home, WebActivity.class).getStringExtra("page_url"));

        option(R.string.settings);
        next(home, SettingActivity.class);

        option(R.string.nav_drawer_invite_friends);
        click(sheet(), R.id.button_whatsapp);
        // next is called without a class because the share is aimed at another app's package, not
        // one of this app's screens.
        Intent invite = next(home);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("com.whatsapp", invite.getPackage());
        // The invite text must carry the app's store id.
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("id=in.prirevo.android"));

        click(profile, R.id.text_rate_us);
        click(sheet(), R.id.button_change_password);
        Intent rate = next(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating goes to the market scheme with the app's package id.
        assertEquals("market://details?id=in.prirevo.android", rate.getDataString());
    }

    @Test
    public void logOutKeepsOnlyLanguageAndFoodPreference() {
        openProfile();
        click(profile, R.id.text_signout);
        click(sheet(), R.id.bt_confirm);
        Intent login = next(home, Main.class);
        // CLEAR_TASK on the login intent drops home and the rest of the task, so back cannot
        // return to the logged-in screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs().isLogin());
        assertNull(prefs().getAuthToken());
        // The login flag and token are cleared, while the language and food preference still hold
        // the values en and Veg.
        assertEquals("en", prefs().getAppLanguage());
        assertEquals("Veg", prefs().getFoodPreference());
    }
}
