/*
 * Checks the Google button on the login screen against the stub server. signInWithGoogle opens
 * Main and taps the card, then checks that the sign-in intent started for result. It discards the
 * other started activity and answers with the given account, or cancels when none is given. One
 * test makes a new account from the picked e-mail and display name. The other logs an existing
 * e-mail account in and expects the device's chosen language to reach its server settings. After
 * clearing everything, it expects a cancelled picker to show an error and log nobody in.
 */
package in.prirevo.android.account;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static in.prirevo.android.account.Account.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Google sign-in on the login screen: the picked account is exchanged for the server's session. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Before
    public void setUp() {
        start();
        onboarded();
    }

    /** Taps the Google card and answers the account picker the way the device's picker does. */
    private Main signInWithGoogle(Intent pickerAnswer) {
        Main main = open(Main.class);
        click(main, R.id.card_google);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, picker.intent.getAction());
        shadowOf(main).getNextStartedActivity();
        // A null answer stands for backing out of the picker and maps to RESULT_CANCELED; any
        // intent maps to RESULT_OK.
        shadowOf(main).receiveResult(picker.intent, pickerAnswer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, pickerAnswer);
        return main;
    }

    @Test
    public void pickedGoogleAccountCreatesServerAccountAndLogsIn() {
        String email = newEmail();
        Main main = signInWithGoogle(new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-" + email.hashCode())
                .putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Leela Menon"));

        next(main, HomeActivity.class);
        assertTrue(prefs().isLogin());
        // The stored id is exactly the EXTRA_ID sent, so the test rebuilds it from the same hash.
        assertEquals("g-" + email.hashCode(), prefs().getGoogleUserId());
        JsonObject profile = api("GET", "users/profile/" + prefs().getUserName() + "/", prefs().getAuthToken(), null);
        assertEquals(email, profile.get("email").getAsString());
        // The display name Leela Menon is split at the space into first and last name on the
        // server.
        assertEquals("Leela", profile.get("firstname").getAsString());
        assertEquals("Menon", profile.get("lastname").getAsString());
    }

    @Test
    public void existingAccountWithoutLanguageGetsTheChosenOneAndCancelledPickerLogsNobodyIn() {
        // Registered straight through the API with no language set, so only the sign-in can give
        // it one.
        JsonObject user = api("POST", "users/register/", null, "{\"firstname\":\"Om\",\"lastname\":\"Pal\",\"email\":\"" + newEmail() + "\",\"password\":\"x1\"}");
        // The language the device has chosen, which the sign-in must copy onto the account.
        prefs().setAppLanguage("ta");
        Main main = signInWithGoogle(new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-om")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, user.get("email").getAsString())
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Om Pal"));
        next(main, HomeActivity.class);
        // A Google sign-in with an already registered e-mail yields that account's own token, not
        // a new account.
        assertEquals(user.get("token").getAsString(), prefs().getAuthToken());
        // Captured once so the poll keeps using this session's token even as prefs change below.
        String token = prefs().getAuthToken();
        in.prirevo.android.StubBackend.waitFor(() -> "ta".equals(api("GET", "users/setting/", token, null).get("language").getAsString()));

        prefs().clearAll();
        onboarded();
        // Clears the signed-in Google account so the next attempt goes through the picker again.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), null).signOut();
        Main cancelled = signInWithGoogle(null);
        // Unlike the Facebook cancel, a cancelled Google picker shows the generic error toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_error_occurred), toast());
        assertFalse(prefs().isLogin());
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }
}
