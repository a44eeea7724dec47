/*
 * Robolectric tests of the splash screen's update check, driven by the android release object in
 * the stub server's config. setUp saves a deep copy of that object and tearDown puts it back, so
 * each test can replace it through serverRelease without reaching later tests. The forced case
 * expects a dialog that cannot be cancelled, with no activity started until its button opens the
 * store. The unforced case expects the language screen and no dialog.
 */
package in.prirevo.android.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import in.prirevo.android.LanguageSelect;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.SplashActivity;
import in.prirevo.android.utilities.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash update check: the server's release decides between the forced-update dialog and going on. */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {

    private StubServer server;
    private JsonObject release;

    @Before
    public void setUp() {
        server = Account.start();
        // deepCopy keeps the saved release apart from later edits to the config.
        release = server.config().getAsJsonObject("android").deepCopy();
    }

    @After
    public void tearDown() {
        server.config().add("android", release);
    }

    private void serverRelease(String version, boolean force) {
        // Each call starts from the saved release, so every field except version and force stays
        // as the server had it.
        JsonObject rel = release.deepCopy();
        rel.addProperty("new_version", version);
        rel.addProperty("force_update", force);
        server.config().add("android", rel);
    }

    @Test
    public void forcedUpdateShowsBlockingDialogThatOpensTheStore() {
        serverRelease("14.2.0", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.update_body), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        // Nothing has been started, so the dialog holds the user on the splash screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Account.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = Account.next(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.PLAY_STORE_APP_URL, store.getDataString());
        // Splash finishes after sending the user to the store.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void optionalOrNoUpdateGoesOnWithoutDialog() {
        // Two versions, neither forced; each must let splash go on to LanguageSelect.
        for (String version : new String[]{"14.2.0", "14.1.8"}) {
            serverRelease(version, false);
            // A new splash is built for each version, so each one reads the release set just
            // before it.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            StubBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(LanguageSelect.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // No dialog at all is shown, not just one that can be cancelled.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
