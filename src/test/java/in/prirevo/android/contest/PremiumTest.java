/*
 * Follows a premium package opened from a push to PremiumContent. Row 1 starts without an open
 * button, and sharing it puts the user's username in the shared text. An install-referrer
 * broadcast naming that username then leads the server to grant access, after which the row shows
 * open and the package details list its recipes. The other tests cover the WhatsApp share when its
 * banner cannot load, and a logged-out user being sent to Main while the premium screen finishes.
 */
package in.prirevo.android.contest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.PremiumContent;
import in.prirevo.android.PremiumContentPackageDetails;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.receivers.InstallTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: premium packages, locked until a friend installs through the user's share; the install referrer credits it. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void setUp() {
        Contests.start();
    }

    static Intent premiumPush() {
        // The push carries no id and is expected to resolve to PremiumContent.
        return Contests.pushOpens("premium-content", null, PremiumContent.class);
    }

    static View packageRow(PremiumContent screen) {
        RecyclerView list = screen.recyclerView;
        // Row 1 is the package row these tests use; rows(list, 2) is called first so that the row
        // exists.
        Contests.rows(list, 2);
        return Contests.row(list, 1);
    }

    @Test
    public void sharedPackageUnlocksOnceAFriendInstallsThenShowsItsRecipes() {
        JsonObject me = Contests.loggedIn();
        PremiumContent screen = StubBackend.open(premiumPush());
        View row = packageRow(screen);
        assertEquals("Festive sweets", ((android.widget.TextView) row.findViewById(R.id.title)).getText().toString());
        // The open button stays hidden while the package is still locked.
        assertEquals(View.GONE, row.findViewById(R.id.open).getVisibility());

        Contests.tap(row, R.id.share);
        // Sharing starts a chooser for a result, and the actual send intent is nested inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("referral=" + me.get("username").getAsString()));
        // Feeding RESULT_OK back to the screen is what leads to the dialog asserted next.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertNotNull(ShadowDialog.getLatestDialog());

        // The friend's phone installs the app through the shared link; the Play Store hands it the referrer.
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER");
        // The referrer's utm_content carries the sharer's username, which links the friend's
        // install to this user.
        install.putExtra("referrer", "utm_campaign=premiumcollection&utm_source=share&utm_term=1&utm_content=" + me.get("username").getAsString());
        new InstallTracker().onReceive(RuntimeEnvironment.getApplication(), install);
        String token = me.get("token").getAsString();
        // The first package's can_access flag is polled with the sharer's token until the server
        // reports access.
        StubBackend.waitFor(() -> Contests.api("GET", "premium_contents/packages/", token, null)
                .getAsJsonArray("results").get(0).getAsJsonObject().get("can_access").getAsBoolean());

        // A fresh screen is opened so that its list reflects the access just granted.
        screen = StubBackend.open(premiumPush());
        row = packageRow(screen);
        assertEquals(View.VISIBLE, row.findViewById(R.id.open).getVisibility());
        Contests.tap(row, R.id.open);
        Intent details = Contests.next(screen, PremiumContentPackageDetails.class);
        PremiumContentPackageDetails contents = StubBackend.open(details);
        RecyclerView items = contents.findViewById(R.id.recyclerView);
        StubBackend.waitFor(() -> Contests.listShows(items, "Masala Dosa") && Contests.listShows(items, "Chole"));
    }

    @Test
    public void whatsAppShareGoesOutWhenItsBannerDoesNotLoad() {
        Contests.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PremiumContent screen = StubBackend.open(premiumPush());
        // the banner's host does not answer here, so only the text goes to WhatsApp
        Contests.tap(packageRow(screen), R.id.whatsApp);
        StubBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        StubBackend.start();
        Contests.prefs().setAppLanguage("en");
        PremiumContent screen = StubBackend.open(premiumPush());
        // With no login, only the language is set; the screen must start Main and finish itself.
        Contests.next(screen, in.prirevo.android.Main.class);
        assertTrue(screen.isFinishing());
    }
}
