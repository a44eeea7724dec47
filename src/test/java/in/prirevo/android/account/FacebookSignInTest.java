/*
 * Checks the Facebook button on the login screen against the stub server. setUp starts clean and
 * marks onboarding done. signInWithFacebook opens Main and taps the card, then checks that a login
 * intent was started for result. It throws away the other activity the tap starts and feeds back
 * the given result code and extras. A successful answer must create a server account from the
 * Facebook name and e-mail, store the Facebook id and session, go home and push the app language.
 * A cancel or an error must log nobody in.
 */
package in.prirevo.android.account;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Facebook sign-in on the login screen: the Facebook account is exchanged for the server's session. */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    @Before
    public void setUp() {
        start();
        onboarded();
    }

    /** Taps the Facebook card and answers Facebook's login screen. */
    private Main signInWithFacebook(int resultCode, Intent answer) {
        Main main = open(Main.class);
        click(main, R.id.card_facebook);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, login.intent.getAction());
        // Discards the other activity the tap starts, so the later getNextStartedActivity checks
        // see only what follows the answer.
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(login.intent, resultCode, answer);
        return main;
    }

    @Test
    public void facebookAccountCreatesServerAccountAndLogsIn() {
        String email = newEmail();
        // Derives the Facebook id from the run's unique e-mail so each run has its own Facebook
        // user; abs keeps a minus sign out, e.g. a hash of -42 gives fb42.
        String fbId = "fb" + Math.abs(email.hashCode());
        Main main = signInWithFacebook(Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "token-" + fbId).putExtra(LoginManager.EXTRA_USER_ID, fbId)
                .putExtra("first_name", "Kavya").putExtra("last_name", "Iyer").putExtra("email", email));

        // Reaching home shows the exchange worked; the prefs checks then confirm the server's
        // session was stored.
        next(main, HomeActivity.class);
        assertTrue(prefs().isLogin());
        assertEquals(fbId, prefs().getFacebookUserId());
        JsonObject profile = api("GET", "users/profile/" + prefs().getUserName() + "/", prefs().getAuthToken(), null);
        assertEquals(email, profile.get("email").getAsString());
        assertEquals("Kavya", profile.get("firstname").getAsString());
        // the new account has no language on the server (null), so the app stores its own there
        StubBackend.waitFor(() -> "en".equals(api("GET", "users/setting/", prefs().getAuthToken(), null).get("language").getAsString()));
    }

    @Test
    public void cancelledOrFailedFacebookLoginLogsNobodyIn() {
        Main cancelled = signInWithFacebook(Activity.RESULT_CANCELED, null);
        // A cancel is silent: no toast and no new screen.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        // RESULT_OK with an error extra still counts as failure and shows the login-failed
        // message.
        Main failed = signInWithFacebook(Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_ERROR, "network"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_attemp_failed), toast());
        assertFalse(prefs().isLogin());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
