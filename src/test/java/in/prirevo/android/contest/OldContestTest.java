/*
 * Exercises the contest screens reached through a contest deep link under Robolectric: voting and
 * unvoting on the current contest's entries, a vote refused once the contest has ended, a block on
 * voting for one's own entry, the prizes page and entering a recipe, and the winners of past
 * contests. openContests builds the Contest activity from a view intent and waits for its
 * ContestPager. child, entryRow and serverEntry are static helpers that DashBoardTest also calls.
 * Assertions compare what the screens show with what the backend reports through Contests.api, and
 * the two tests that change seeded server rows put them back in a finally block.
 */
package in.prirevo.android.contest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.Contest;
import in.prirevo.android.ContestCurrentDetail;
import in.prirevo.android.ContestEntries;
import in.prirevo.android.ContestPager;
import in.prirevo.android.ContestPast;
import in.prirevo.android.ContestPrizes;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.addrecipe.RecipeScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the old contest screens (deep link /contest/...): current contest, prizes, entries, votes, past contests. */
@RunWith(RobolectricTestRunner.class)
public class OldContestTest {

    @Before
    public void setUp() {
        Contests.start();
    }

    /** Opens the contest deep link as the system hands it and returns the pager once the contests have loaded. */
    static ContestPager openContests(Contest[] out) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example/contest/index"));
        Contest contest = Robolectric.buildActivity(Contest.class, link).setup().get();
        // The return value is the pager fragment, so the activity itself is handed back through
        // out[0].
        out[0] = contest;
        StubBackend.waitFor(() -> StubBackend.shown(contest, R.id.contest_container) instanceof ContestPager);
        return (ContestPager) StubBackend.shown(contest, R.id.contest_container);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Pending child transactions run first so that a fragment the pager has just added is in
        // the list. The first fragment of the requested type is returned, and if there is none an
        // AssertionError is thrown.
        parent.getChildFragmentManager().executePendingTransactions();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of the entries list that shows the recipe. */
    static View entryRow(RecyclerView list, String recipe) {
        StubBackend.waitFor(() -> Contests.listShows(list, recipe));
        // Binding sets the vote box with its listener muted for 100 ms; a user's tap comes later.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The loop has no end condition of its own; it relies on the wait above having shown that
        // some row holds the recipe.
        for (int i = 0; ; i++) if (Contests.shows(Contests.row(list, i), recipe)) return Contests.row(list, i);
    }

    /** The entry as the server lists it for this viewer. */
    static JsonObject serverEntry(int contest, int entry, String token) {
        // The list is fetched with the viewer's token, so has_voted and vote_count are per viewer.
        // The matching entry's nested recipe object is returned, and that is where callers read
        // those fields.
        for (JsonElement e : Contests.api("GET", "contest-entry/" + contest + "/", token, null).getAsJsonArray("results"))
            if (e.getAsJsonObject().get("id").getAsInt() == entry) return e.getAsJsonObject().getAsJsonObject("recipe");
        throw new AssertionError("entry " + entry + " not listed");
    }

    @Test
    public void currentContestEntryIsVotedAndUnvoted() {
        String token = Contests.loggedIn().get("token").getAsString();
        int entry = Contests.chefEnters(1, 2);
        Contest[] contest = new Contest[1];
        ContestCurrentDetail current = child(openContests(contest), ContestCurrentDetail.class);

        Contests.tap(current.viewEntries);
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        View row = entryRow(entries.recyclerView, "Chole");
        // The count is read before the tap so the test can require exactly one more vote, for
        // example 3 before and 4 after.
        int votes = serverEntry(1, entry, token).get("vote_count").getAsInt();
        Contests.tap(row, R.id.vote_now_checkbox);
        // The server marks the vote only after the app's request arrives, so this polls before
        // comparing counts.
        StubBackend.waitFor(() -> serverEntry(1, entry, token).get("has_voted").getAsBoolean());
        assertEquals(votes + 1, serverEntry(1, entry, token).get("vote_count").getAsInt());

        // The row is looked up again because the list may rebind after the vote, and a held view
        // could then show a different entry.
        row = entryRow(entries.recyclerView, "Chole");
        Contests.tap(row, R.id.vote_now_checkbox);
        StubBackend.waitFor(() -> !serverEntry(1, entry, token).get("has_voted").getAsBoolean());
    }

    /** The contest closes while the voter looks at its entries: the refused vote is taken back on the entry's row. */
    @Test
    public void voteRefusedOnceTheContestClosedIsTakenBack() {
        Contests.loggedIn();
        Contests.chefEnters(1, 2);
        Contest[] contest = new Contest[1];
        Contests.tap(child(openContests(contest), ContestCurrentDetail.class).viewEntries);
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        View row = entryRow(entries.recyclerView, "Chole");
        // The running contest is the seeded row with id 1. Its end date is saved so the finally
        // block can restore it.
        JsonObject running = StubBackend.server().rows("contests").stream().filter(c -> c.get("id").getAsInt() == 1).findFirst().get();
        String end = running.get("end_date").getAsString();
        // The end date is moved inside answersHeldWhile, so the vote that follows meets a closed
        // contest.
        StubBackend.server().answersHeldWhile(() -> running.addProperty("end_date", "2024-12-31"));
        try {
            Contests.tap(row, R.id.vote_now_checkbox);
            StubBackend.settle();
            // The checkbox is read from a freshly looked-up row, so this asserts that the app
            // unchecked the box after the refusal.
            assertFalse(((android.widget.CheckBox) entryRow(entries.recyclerView, "Chole").findViewById(R.id.vote_now_checkbox)).isChecked());
        } finally {
            // This restores the saved end date even if an assertion above fails, leaving the row
            // as it was found.
            StubBackend.server().answersHeldWhile(() -> running.addProperty("end_date", end));
        }
    }

    @Test
    public void ownEntryCannotBeVotedFor() {
        Contests.loggedInAsChef();
        int entry = Contests.chefEnters(1, 1);
        Contest[] contest = new Contest[1];
        Contests.tap(child(openContests(contest), ContestCurrentDetail.class).viewEntries);
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        Contests.tap(entryRow(entries.recyclerView, "Masala Dosa"), R.id.vote_now_checkbox);
        assertEquals(contest[0].getString(R.string.can_not_vote_on_own_recipe), StubBackend.toast());
        // The chef's own token is used so that has_voted reflects this viewer. It stays false,
        // meaning the refusal came before any vote was counted.
        assertEquals(false, serverEntry(1, entry, "chef-token").get("has_voted").getAsBoolean());
    }

    @Test
    public void participateAndPrizesFromCurrentContest() {
        String token = Contests.loggedIn().get("token").getAsString();
        Contest[] contest = new Contest[1];
        ContestCurrentDetail current = child(openContests(contest), ContestCurrentDetail.class);
        Contests.tap(current.prizeBanner);
        assertTrue(StubBackend.shown(contest[0], R.id.contest_container) instanceof ContestPrizes);
        contest[0].onBackPressed();
        // After going back, the current-contest child is found again under the pager that is now
        // shown, rather than reusing the earlier reference.
        current = child((ContestPager) StubBackend.shown(contest[0], R.id.contest_container), ContestCurrentDetail.class);

        Contests.tap(current.addRecipe);
        Intent add = Contests.next(contest[0], AddRecipes.class);
        assertTrue(add.getBooleanExtra("fromContestPage", false));
        // The intent must carry contest id 1 and the from-contest flag; these extras tie the new
        // recipe to that contest.
        assertEquals(1, add.getIntExtra("contestId", -1));
        // posted without opening the contest picker, the recipe is among that contest's entries
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddRecipes recipe = Robolectric.buildActivity(AddRecipes.class, add).setup().get();
        RecipeScreens.fillRecipe(recipe, "Breakfast upma");
        RecipeScreens.click(RecipeScreens.fragment(recipe, "AddRecipeForm").getView(), R.id.text_done);
        // Success is checked on the server: the raw JSON of contest 1's entry list must contain
        // the new recipe's name.
        StubBackend.waitFor(() -> Contests.api("GET", "contest-entry/1/", token, null).toString().contains("Breakfast upma"));
    }

    @Test
    public void pastContestShowsWinnerAboveEntries() {
        Contests.loggedIn();
        assertTrue(Contests.listShows(openPastContestWinners().recyclerView, "Chole"));
    }

    /** Opens the first past contest from the Past tab and waits for its winners to show. */
    private ContestEntries openPastContestWinners() {
        Contest[] contest = new Contest[1];
        ContestPager pager = openContests(contest);
        // Page index 1 is the Past tab. Contests.slid is called for the same index before the
        // ContestPast child is looked up.
        pager.viewPager.setCurrentItem(1);
        Contests.slid(pager.viewPager, 1);
        ContestPast past = child(pager, ContestPast.class);
        ListView list = past.getView().findViewById(R.id.past_contest_list);
        StubBackend.waitFor(() -> {
            // The list is laid out on each poll, because a ListView that has not been laid out has
            // no child rows even when it has data.
            Contests.layOut(list);
            return list.getChildCount() > 0;
        });
        // The row must show with a size; the list, not the row, takes a row's tap (as a touch on it would).
        Contests.tap(list.getChildAt(0));
        // Clicking item 0 on the list is what opens the past contest's entries.
        shadowOf(list).performItemClick(0);
        ContestEntries entries = (ContestEntries) StubBackend.shown(contest[0], R.id.contest_container);
        // The winners heading shows that the entries page has loaded its winners; callers then
        // look for entry names in the same list.
        StubBackend.waitFor(() -> Contests.listShows(entries.recyclerView, contest[0].getString(R.string.winners)));
        return entries;
    }

    /** A past video contest with two winning videos lists them as its winners. */
    @Test
    public void pastVideoContestShowsItsWinners() {
        Contests.loggedIn();
        // Contest 2 is the seeded past contest. Its entries are collected up front so the same
        // objects can be changed and later changed back.
        JsonObject past = StubBackend.server().rows("contests").stream().filter(c -> c.get("id").getAsInt() == 2).findFirst().get();
        java.util.List<JsonObject> entered = StubBackend.server().rows("contest_entries").stream().filter(e -> e.get("contest").getAsInt() == 2).collect(java.util.stream.Collectors.toList());
        String type = past.get("type").getAsString();
        // the past contest (two seed entries) held as a video contest whose entries are the chef's two seed videos
        StubBackend.server().answersHeldWhile(() -> {
            past.addProperty("type", "Video");
            // Each entry's recipe value is moved, unchanged, to a video field.
            for (JsonObject e : entered) e.add("video", e.remove("recipe"));
        });
        try {
            ContestEntries entries = openPastContestWinners();
            assertTrue(Contests.listShows(entries.recyclerView, "Five-minute poha"));
            assertTrue(Contests.listShows(entries.recyclerView, "Quick tomato chutney"));
        } finally {
            StubBackend.settle();
            StubBackend.server().answersHeldWhile(() -> {
                past.addProperty("type", type);
                // This moves video back to recipe and restores the saved type, undoing both
                // changes made before the try.
                for (JsonObject e : entered) e.add("recipe", e.remove("video"));
            });
        }
    }
}
