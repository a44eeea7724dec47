package in.prirevo.android.contest;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.prirevo.android.Contest;
import in.prirevo.android.ContestCurrentDetail;
import in.prirevo.android.ContestEntries;
import in.prirevo.android.DashBoard;
import in.prirevo.android.DashBoardViewCookbook;
import in.prirevo.android.HomeFragment;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the old drawer dashboard, reached from the vote thank-you dialog and from a push. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @Before
    public void setUp() {
        Contests.start();
    }

    /** Opens the dashboard from the intent and waits for the feed it shows once the maintenance check has answered. */
    static DashBoard openDashboard(Intent intent) {
        DashBoard board = StubBackend.open(intent);
        StubBackend.waitFor(() -> StubBackend.shown(board, R.id.dashboard_container) instanceof HomeFragment);
        return board;
    }

    @Test
    public void voteThankYouGoesToDashboardWhoseDrawerOpensContests() {
        Contests.loggedIn();
        Contests.chefEnters(1, 2);
        Contest[] contest = new Contest[1];
        OldContestTest.child(OldContestTest.openContests(contest), ContestCurrentDetail.class).viewEntries.performClick();
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        OldContestTest.entryRow(entries.recyclerView, "Chole").findViewById(R.id.vote_now_checkbox).performClick();
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.go_to_dashboard) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.go_to_dashboard).performClick();

        DashBoard board = openDashboard(Contests.next(contest[0], DashBoard.class));
        board.navDrawerClick(null);
        // The drawer slides as frames are drawn; Robolectric draws none, so each wait step runs the slide's frame.
        StubBackend.waitFor(() -> {
            board.Drawer.computeScroll();
            return board.Drawer.isDrawerOpen(Gravity.LEFT);
        });
        ExpandableListView rows = board.firstFragment.getView().findViewById(R.id.navListView);
        for (int i = 0; i < rows.getExpandableListAdapter().getGroupCount(); i++) {
            View row = rows.getExpandableListAdapter().getGroupView(i, false, null, rows);
            if (Contests.shows(row, board.getString(R.string.nav_drawer_contest))) {
                row.performClick();
                Contests.next(board, Contest.class);
                return;
            }
        }
        throw new AssertionError("no contest row in the drawer");
    }

    @Test
    public void hamburgerPushOpensDashboardWithItsDrawerOpen() {
        Contests.loggedIn();
        DashBoard board = openDashboard(Contests.pushOpens("open-hamburger", null, DashBoard.class));
        StubBackend.waitFor(() -> {
            board.Drawer.computeScroll();
            return board.Drawer.isDrawerOpen(Gravity.LEFT);
        });
        ExpandableListView rows = board.firstFragment.getView().findViewById(R.id.navListView);
        assertTrue(Contests.shows(rows.getExpandableListAdapter().getGroupView(0, false, null, rows), board.getString(R.string.nav_drawer_my_profile)));
    }

    @Test
    public void foodbookPushOpensDashboardThenTheFoodbook() {
        JsonObject book = Contests.api("POST", "foodbooks/", "chef-token", "{\"name\":\"Weekday dinners\"}");
        Contests.loggedIn();
        List<Intent> stack = Contests.push("foodbook-view", book.get("id").getAsString());
        Intent top = stack.get(stack.size() - 1);
        assertEquals(DashBoard.class.getName(), top.getComponent().getClassName());

        DashBoard board = openDashboard(top);
        Intent foodbook = Contests.next(board, DashBoardViewCookbook.class);
        DashBoardViewCookbook screen = StubBackend.open(foodbook);
        TextView title = screen.findViewById(R.id.title);
        StubBackend.waitFor(() -> "Weekday dinners".equals(title.getText().toString()));
    }
}
