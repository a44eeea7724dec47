/*
 * Drives the drawer dashboard under Robolectric along two routes: the thank-you dialog that
 * follows a vote on a contest entry, and push intents that open the dashboard directly. Each test
 * logs a user in, reaches a DashBoard, and uses openDashboard to wait until its container holds a
 * HomeFragment before touching anything. The helpers menu and waitForOpenDrawer make sure drawer
 * rows are looked up only after the drawer is open and its expandable list has laid-out children.
 * Each test ends by checking the next started activity's class, a label or a title.
 */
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
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // The container is polled rather than checked once, because the HomeFragment appears only
        // after the check answers; callers rely on finding it there.
        StubBackend.waitFor(() -> StubBackend.shown(board, R.id.dashboard_container) instanceof HomeFragment);
        return board;
    }

    @Test
    public void voteThankYouGoesToDashboardWhoseDrawerOpensContests() {
        Contests.loggedIn();
        Contests.chefEnters(1, 2);
        Contest[] contest = new Contest[1];
        Contests.tap(OldContestTest.child(OldContestTest.openContests(contest), ContestCurrentDetail.class).viewEntries);
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        Contests.tap(OldContestTest.entryRow(entries.recyclerView, "Chole"), R.id.vote_now_checkbox);
        // The wait also requires a go_to_dashboard view, so it stops only on the thank-you dialog
        // and not on an earlier dialog.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.go_to_dashboard) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        Contests.tap(thanks.findViewById(R.id.go_to_dashboard));

        // Contests.next is given DashBoard as the expected class, and the intent it yields is the
        // one the dashboard is built from.
        DashBoard board = openDashboard(Contests.next(contest[0], DashBoard.class));
        Contests.tap(menu(board));
        waitForOpenDrawer(board);
        ExpandableListView rows = board.firstFragment.getView().findViewById(R.id.navListView);
        // Only rows the ExpandableListView has laid out as children are scanned, so the contest
        // row must be visible in the open drawer.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Contests.shows(row, board.getString(R.string.nav_drawer_contest))) {
                Contests.tap(row);
                // Returning here is the pass path; if the loop ends, no laid-out row carried the
                // contest label.
                Contests.next(board, Contest.class);
                return;
            }
        }
        throw new AssertionError("no contest row in the drawer");
    }

    /** The dashboard's menu button, which opens the drawer: the first "Menu" (its top bar stands before the pages' rows). */
    static View menu(DashBoard board) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The search is by content description, not text, and relies on order: the top bar's Menu
        // comes before any page row with the same description, so index 0 is the drawer button.
        board.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(found.isEmpty());
        return found.get(0);
    }

    /** Waits for the drawer to be open and laid out with its rows. */
    static void waitForOpenDrawer(DashBoard board) {
        // The drawer slides as frames are drawn; Robolectric draws none, so each wait step runs the slide's frame.
        StubBackend.waitFor(() -> {
            board.Drawer.computeScroll();
            // Without this layout pass the list would report no children even with the drawer
            // fully open.
            Contests.layOut(board.Drawer);
            return board.Drawer.isDrawerOpen(Gravity.LEFT) && board.firstFragment.getView() != null
                    && ((ExpandableListView) board.firstFragment.getView().findViewById(R.id.navListView)).getChildCount() > 0;
        });
    }

    @Test
    public void drawerUploadsAVideoThroughTheOldAddVideoFlow() {
        Contests.loggedIn();
        // The push opens the dashboard and the menu is never tapped, so the drawer must be opened
        // by the dashboard itself.
        DashBoard board = openDashboard(Contests.pushOpens("open-hamburger", null, DashBoard.class));
        waitForOpenDrawer(board);
        TextView upload = StubBackend.findText(board.firstFragment.getView(), "Upload a video");
        // findText returns the label, but the tap goes to its parent, the row.
        Contests.tap((View) upload.getParent());
        StubBackend.open(Contests.next(board, AddVideoRecipeActivity.class));
    }

    @Test
    public void hamburgerPushOpensDashboardWithItsDrawerOpen() {
        Contests.loggedIn();
        DashBoard board = openDashboard(Contests.pushOpens("open-hamburger", null, DashBoard.class));
        waitForOpenDrawer(board);
        ExpandableListView rows = board.firstFragment.getView().findViewById(R.id.navListView);
        // Group 0 is built from the adapter, so this checks that the first group is the my-profile
        // entry regardless of what is scrolled into view.
        assertTrue(Contests.shows(rows.getExpandableListAdapter().getGroupView(0, false, null, rows), board.getString(R.string.nav_drawer_my_profile)));
    }

    @Test
    public void foodbookPushOpensDashboardThenTheFoodbook() {
        // The foodbook is created on the backend with the chef's token first, so the push can
        // carry its server id.
        JsonObject book = Contests.api("POST", "foodbooks/", "chef-token", "{\"name\":\"Weekday dinners\"}");
        Contests.loggedIn();
        // The push yields a stack of intents; only the top one is checked and opened, and it must
        // be the dashboard, which then forwards to the foodbook screen.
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
