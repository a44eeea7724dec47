/*
 * Checks that DashBoard shows AppVersionAndMaintenanceFragment with the server's maintenance
 * message. The test logs in, stores a device id, sets a maintenance window on the stub through
 * utils/maintenace/, then builds the dashboard and polls its dashboard_container. The finally
 * block clears the start time, so the stub's maintenance state does not carry into later tests
 * even when an assertion fails.
 */
package in.prirevo.android.home;

import androidx.fragment.app.Fragment;

import in.prirevo.android.DashBoard;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.fragments.AppVersionAndMaintenanceFragment;

import in.prirevo.android.utilities.SharedPreference;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/** Job 6: the maintenance screen the dashboard (as a push opens it) shows while the server reports maintenance. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Test
    public void maintenanceScreenShowsTheServersMessage() {
        String token = HomeScreens.login().get("token").getAsString();
        // the device id the splash stored on the app's first start
        new SharedPreference(RuntimeEnvironment.getApplication()).setDeviceId(UUID.randomUUID().toString());
        // A start time long past puts the server in maintenance for the whole test; the message is
        // the text the screen must show.
        HomeScreens.api("PUT", "utils/maintenace/", token, "{\"start_datetime\":\"2000-01-01T00:00:00.000Z\",\"message\":\"Back by noon\"}");
        try {
            DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
            // The dashboard learns of maintenance from a server answer after setup, so the
            // fragment only appears later and is polled for.
            StubBackend.waitFor(() -> dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof AppVersionAndMaintenanceFragment);
            Fragment maintenance = dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
            // findText looks through the fragment's view tree, so the message may sit in any child
            // view.
            assertNotNull(StubBackend.findText(maintenance.getView(), "Back by noon"));
        } finally {
            HomeScreens.api("PUT", "utils/maintenace/", token, "{\"start_datetime\":\"\"}");
        }
    }
}
