/*
 * Exercises Main, the login screen, against the stub server for each e-mail path: log in, sign up,
 * forgot password with reset from the mailed link, the terms link and skip. setUp starts clean,
 * marks onboarding done and registers one account with password secret1, which several tests log
 * into or collide with. The helpers reach screens the way a user does: loginScreen goes through
 * home's Profile tab, while signInSheet and signUp open and fill the bottom sheets. Results are
 * checked on both sides: what the app stored in prefs and where it navigated, and what the server
 * holds, read by calling its API directly.
 */
package in.prirevo.android.account;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.ResetPasswordActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen (Main): e-mail log in, sign up, forgot password, reset from the mailed link, skip. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * E-mail and server reply of the account made in setUp; the reply's token, username and id are
     * compared with what the app stores.
     */
    private String email;
    private JsonObject account;

    @Before
    public void setUp() {
        start();
        onboarded();
        email = newEmail();
        account = register(email, "secret1");
    }

    private static String text(int id) {
        // Resolves a string resource so expected messages follow the app's own text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Home -> Profile tab while logged out -> the login screen. */
    private Main loginScreen() {
        HomeActivity home = open(HomeActivity.class);
        // Tapping Profile while logged out is the path that leads to Main.
        click(home, R.id.nav_profile);
        return open(next(home, Main.class));
    }

    private View signInSheet(Main main) {
        click(main, R.id.button_sign_in);
        // The sign-in form lives in a dialog, so its fields are reached through the dialog's decor
        // view.
        return dialog().getWindow().getDecorView();
    }

    @Test
    public void logInWithEmailStoresSessionAndGoesHome() {
        Main main = loginScreen();
        View sheet = signInSheet(main);
        type(sheet, R.id.login_userName, email);
        type(sheet, R.id.login_password, "secret1");
        click(sheet, R.id.login_button_main);

        Intent home = next(main, HomeActivity.class);
        // CLEAR_TASK on the home intent means back cannot return to the login screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(prefs().isLogin());
        assertEquals(account.get("token").getAsString(), prefs().getAuthToken());
        assertEquals(account.get("username").getAsString(), prefs().getUserName());
    }

    @Test
    public void logInRefusesEmptyFieldsAndShowsServersErrorForWrongPassword() {
        Main main = open(Main.class);
        View sheet = signInSheet(main);
        // Checks run in order, so an empty username is reported before the password is looked at
        // and each click reveals only the next missing field.
        click(sheet, R.id.login_button_main);
        assertEquals(text(R.string.please_enter_username), toast());
        type(sheet, R.id.login_userName, email);
        click(sheet, R.id.login_button_main);
        assertEquals(text(R.string.please_enter_password), toast());

        // Reset so the toast read next is the server's reply, not a leftover validation message.
        ShadowToast.reset();
        type(sheet, R.id.login_password, "wrong");
        click(sheet, R.id.login_button_main);
        // The server's own error text is shown verbatim.
        assertEquals("Unable to log in with provided credentials.", toast());
        assertFalse(prefs().isLogin());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** Signs up through the login screen's sheet as Ravi Kumar with this e-mail; returns the home screen it opens. */
    private HomeActivity signUp(String newEmail) {
        Main main = open(Main.class);
        click(main, R.id.button_sign_up);
        View sheet = dialog().getWindow().getDecorView();
        type(sheet, R.id.firstName, "Ravi");
        type(sheet, R.id.lastName, "Kumar");
        type(sheet, R.id.email, newEmail);
        type(sheet, R.id.password, "pw-123");
        type(sheet, R.id.confirm_password, "pw-123");
        click(sheet, R.id.button_bottom_sheet_signup);
        return open(next(main, HomeActivity.class));
    }

    @Test
    public void signUpWithEmailCreatesAccountOnServerAndLogsIn() {
        String newEmail = newEmail();
        HomeActivity home = signUp(newEmail);
        // Sign-up logs the user in at once and also reports that a confirmation link was mailed.
        assertTrue(ShadowToast.showedToast(text(R.string.msg_email_confirmation_link_sent)));
        String token = prefs().getAuthToken();
        assertEquals("Ravi", api("GET", "users/profile/" + prefs().getUserName() + "/", token, null).get("firstname").getAsString());
        // Logging in through the API with the same password proves the server stored it.
        assertEquals(200, api("POST", "users/login/", null, "{\"email\":\"" + newEmail + "\",\"password\":\"pw-123\"}").get("_status").getAsInt());

        // the Profile tab opens on the new user, not on the login screen
        assertEquals("Ravi", home.bottomNavigation.getMenu().findItem(R.id.nav_profile).getTitle().toString());
        // Logged in, the tab is titled with the first name, and tapping it swaps in
        // ProfileFragment instead of starting Main.
        click(home, R.id.nav_profile);
        StubBackend.waitFor(() -> StubBackend.shown(home, R.id.frame_layout_home) instanceof ProfileFragment
                && "Ravi Kumar".equals(((TextView) home.findViewById(R.id.textUserName)).getText().toString()));
        // No started activity confirms the tap stayed inside home.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void signUpSendsTheChosenFoodPreferenceAndNoneWhenSkipped() {
        // Non-Vegg is the app's stored label; the server must end up with non-veg, so sign-up
        // translates it.
        prefs().setFoodPreference("Non-Vegg");
        String chose = newEmail();
        signUp(chose);
        String token = prefs().getAuthToken();
        StubBackend.waitFor(() -> "non-veg".equals(api("GET", "users/setting/", token, null).get("veg_preference").getAsString()));
        // the next log in keeps the choice
        prefs().clearAll();
        onboarded();
        prefs().setFoodPreference("Non-Vegg");
        View sheet = signInSheet(open(Main.class));
        type(sheet, R.id.login_userName, chose);
        type(sheet, R.id.login_password, "pw-123");
        click(sheet, R.id.login_button_main);
        StubBackend.waitFor(() -> prefs().isLogin());
        assertEquals("Non-Vegg", prefs().getFoodPreference());

        prefs().clearAll();
        // With the skip flag set and no preference chosen, sign-up must leave all as the server
        // setting.
        prefs().setAppLanguage("en");
        prefs().setSkipFoodPreferenceStatus(true);
        signUp(newEmail());
        String skipped = prefs().getAuthToken();
        // Waiting on the language confirms the settings write has landed before veg_preference is
        // read.
        StubBackend.waitFor(() -> "en".equals(api("GET", "users/setting/", skipped, null).get("language").getAsString()));
        assertEquals("all", api("GET", "users/setting/", skipped, null).get("veg_preference").getAsString());
    }

    @Test
    public void signUpRefusesEmptyFieldsMismatchedPasswordsAndTakenEmail() {
        Main main = open(Main.class);
        click(main, R.id.button_sign_up);
        View sheet = dialog().getWindow().getDecorView();
        type(sheet, R.id.firstName, "Ravi");
        type(sheet, R.id.lastName, "Kumar");
        type(sheet, R.id.email, email);
        type(sheet, R.id.password, "pw-123");
        // Confirm password is still empty, so this click fails the all-fields check.
        click(sheet, R.id.button_bottom_sheet_signup);
        assertEquals(text(R.string.please_enter_all_the_fields), toast());
        // pw-124 differs from pw-123 by one character to trip the match check.
        type(sheet, R.id.confirm_password, "pw-124");
        click(sheet, R.id.button_bottom_sheet_signup);
        assertEquals(text(R.string.password_do_not_match), toast());

        ShadowToast.reset();
        type(sheet, R.id.confirm_password, "pw-123");
        click(sheet, R.id.button_bottom_sheet_signup);
        // Every field is valid now, so the refusal comes from the server, because setUp already
        // registered this e-mail.
        assertEquals("A user with this email already exists.", toast());
        assertFalse(prefs().isLogin());
        // Treats a null and an empty token alike; either means no session was stored.
        assertEquals("", prefs().getAuthToken() == null ? "" : prefs().getAuthToken());
    }

    @Test
    public void termsLinkOpensTheWebPage() {
        Main main = open(Main.class);
        click(main, R.id.button_sign_up);
        click(dialog().getWindow().getDecorView(), R.id.text_terms_condition);
        Intent web = next(main, WebActivity.class);
        // The terms page opens in the app's WebActivity, with the constant URL passed as page_url.
        assertEquals(Constants.URL_TERMS_AND_CONDITIONS, web.getStringExtra("page_url"));
    }

    @Test
    public void forgotPasswordMailsLinkThatResetsThePassword() {
        Main main = open(Main.class);
        View sheet = signInSheet(main);
        click(sheet, R.id.forgot_password);
        Dialog forgot = dialog();
        View forgotView = forgot.getWindow().getDecorView();
        // An empty e-mail is refused on the device before any request.
        click(forgotView, R.id.button_submit);
        assertEquals(text(R.string.please_enter_your_email), toast());
        type(forgotView, R.id.login_userName, email);
        click(forgotView, R.id.button_submit);
        // Success is shown on the login screen itself, after the forgot dialog has closed.
        StubBackend.waitFor(() -> shows(main.getWindow().getDecorView(), text(R.string.password_reset_link_sent)));
        assertFalse(forgot.isShowing());

        // the mailed link, opened on the phone
        String link = server().rows("resets").stream().filter(r -> r.get("user").getAsInt() == account.get("id").getAsInt())
                .findFirst().get().get("link").getAsString();
        // Builds the link as the mail carries it; resolveActivity then checks the manifest routes
        // such links to ResetPasswordActivity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/users/reset/" + link));
        assertEquals(ResetPasswordActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // The class is set explicitly so open starts exactly the screen the routing check found.
        view.setClassName(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class.getName());
        ResetPasswordActivity reset = open(view);
        type(reset.getWindow().getDecorView(), R.id.new_password, "fresh-9");
        type(reset.getWindow().getDecorView(), R.id.confirm_password, "fresh-8");
        click(reset, R.id.submitButton);
        // A mismatch is caught on the screen with a fixed English message, not a resource.
        assertEquals("Passwords do not match!", toast());
        type(reset.getWindow().getDecorView(), R.id.confirm_password, "fresh-9");
        ShadowToast.reset();
        click(reset, R.id.submitButton);
        // The change is asynchronous; waiting for any toast avoids reading too early.
        StubBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your password has been changed successfully.", ShadowToast.getTextOfLatestToast());
        next(reset, HomeActivity.class);
        // The new password must now log in on the server.
        assertEquals(200, api("POST", "users/login/", null, "{\"email\":\"" + email + "\",\"password\":\"fresh-9\"}").get("_status").getAsInt());
    }

    @Test
    public void skipLoginGoesHomeAndIsRemembered() {
        Main main = open(Main.class);
        click(main, R.id.text_skip);
        next(main, HomeActivity.class);
        // Skipping is stored as its own flag, separate from being logged in.
        assertTrue(prefs().isSkipped());
        assertFalse(prefs().isLogin());
    }

    @Test
    public void emptyResetPasswordIsRefused() {
        // Requests the reset link straight through the API, bypassing the forgot dialog tested
        // above.
        api("POST", "users/forgot_password/", null, "{\"email\":\"" + email + "\"}");
        String link = server().rows("resets").stream().filter(r -> r.get("user").getAsInt() == account.get("id").getAsInt())
                .findFirst().get().get("link").getAsString();
        ResetPasswordActivity reset = open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/users/reset/" + link))
                .setClassName(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class.getName()));
        // both fields left empty: they match, but the empty password is refused before it is sent
        StubBackend.tap(reset.findViewById(R.id.submitButton));
        assertEquals("Please enter a password!", toast());
        // The screen stays open so a password can still be entered.
        assertFalse(reset.isFinishing());
        // The old password still works, proving nothing was sent.
        assertEquals(200, api("POST", "users/login/", null, "{\"email\":\"" + email + "\",\"password\":\"secret1\"}").get("_status").getAsInt());
    }
}
