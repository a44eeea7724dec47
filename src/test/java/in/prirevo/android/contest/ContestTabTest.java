/*
 * Drives the Contest tab of the home screen under Robolectric against the stub backend, using the
 * Contests helpers for taps, rows and server reads. openFromTab starts the app at the splash
 * screen, switches to tab 4 and taps the contest rows in turn until a detail intent carries the
 * wanted contest id. One test builds that detail screen and confirms through the API that a follow
 * and a bookmark toggle reach the server; the other checks that an ended contest lists a winning
 * entry.
 */
package in.prirevo.android.contest;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.prirevo.android.HomeFragment;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.mvvm.ui.contest.ContestDetailActivity;
import in.prirevo.android.utilities.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the Contest tab of the home screen, a contest's detail with its entries, following an entrant. */
@RunWith(RobolectricTestRunner.class)
public class ContestTabTest {

    @Before
    public void setUp() {
        // Starts the stub backend and gives the device an ANDROID_ID, as every test here needs
        // both.
        Contests.start();
    }

    /** Opens the Contest tab from the start and returns the detail intent of the row for the given contest. */
    private static Intent openFromTab(int contestId) {
        HomeActivity home = Contests.startFromSplash();
        HomeFragment homeTabs = (HomeFragment) StubBackend.shown(home, R.id.frame_layout_home);
        // Selecting the tab starts the pager's slide, and slid then waits for it to end because no
        // frames are drawn.
        homeTabs.tabLayout.getTabAt(4).select();
        Contests.slid(homeTabs.viewPager, 4);
        RecyclerView list = homeTabs.getView().findViewById(R.id.recycler_contests);
        // Waits for at least three rows; row 0 is the header, so the loop starts at position 1.
        Contests.rows(list, 3); // header + the running and the ended contest
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            // next takes the started intent off the activity's queue, so each tap is matched with
            // its own intent.
            Contests.tap(Contests.row(list, position));
            Intent detail = Contests.next(home, ContestDetailActivity.class);
            if (detail.getIntExtra(Constants.INTENT_CONTEST_ID, -1) == contestId) return detail;
        }
        // Reached when no listed row's intent carries the wanted contest id.
        throw new AssertionError("contest " + contestId + " not listed");
    }

    @Test
    public void contestTabOpensRunningContestWhereAnEntrantIsFollowedAndBookmarked() {
        JsonObject me = Contests.loggedIn();
        // The entry is made before the screen opens, so the first load of the detail already
        // includes it.
        Contests.chefEnters(1, 1);
        Intent intent = openFromTab(1);
        assertEquals("Breakfast contest", intent.getStringExtra(Constants.INTENT_CONTEST_NAME));

        ContestDetailActivity detail = StubBackend.open(intent);
        RecyclerView entries = detail.findViewById(R.id.recycler_contests);
        // the rules name the contest's own hashtag
        StubBackend.waitFor(() -> Contests.listShows(entries, detail.getString(R.string.contest_rules, "#BreakfastContest")));
        int dosa = Contests.position(entries, "Masala Dosa");
        Contests.tap(Contests.row(entries, dosa), R.id.text_follow);
        String token = me.get("token").getAsString();
        // The server's following count for the new user must reach 1, which confirms the follow
        // request was stored.
        StubBackend.waitFor(() -> Contests.api("GET", "users/following/", token, null).get("count").getAsInt() == 1);
        StubBackend.waitFor(() -> Contests.row(entries, dosa).findViewById(R.id.linear_following).getVisibility() == View.VISIBLE);

        Contests.tap(Contests.row(entries, dosa), R.id.image_bookmark);
        StubBackend.waitFor(() -> Contests.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 1);
        // the answer marks the row saved, so a second tap removes the save
        StubBackend.waitFor(() -> shadowOf(((ImageView) Contests.row(entries, dosa).findViewById(R.id.image_bookmark)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_bookmarked);
        StubBackend.tap(Contests.row(entries, dosa).findViewById(R.id.image_bookmark));
        // The saved-recipe count drops back to 0, which confirms the second tap sent a removal.
        StubBackend.waitFor(() -> Contests.api("GET", "my-recipes/", token, null).get("count").getAsInt() == 0);
    }

    @Test
    public void endedContestShowsItsWinners() {
        Contests.loggedIn();
        // Contest 2 is opened without entering a recipe first; the winners list is expected to
        // include a "Chole" row.
        ContestDetailActivity detail = StubBackend.open(openFromTab(2));
        RecyclerView winners = detail.findViewById(R.id.recycler_contests);
        StubBackend.waitFor(() -> Contests.listShows(winners, "Chole"));
    }
}
