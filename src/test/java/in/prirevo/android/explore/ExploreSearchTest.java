/*
 * Exercises the Explore tab end to end under Robolectric. setUp goes from the splash screen to
 * Explore. Each test then types into the search field or feeds a speech result, waits on the
 * suggestion list, taps a suggestion or tag, and reads the result screen that the tap starts.
 * Tests put their own recipes on the shared stub server through ExploreFlow.recipe, with unique
 * names so that counts aren't thrown off by other tests' data. Suggestion rows are found by their
 * type label, and filter sheets are driven by ticking a tag and tapping its apply control.
 */
package in.prirevo.android.explore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import in.prirevo.android.CollectionResult;
import in.prirevo.android.ExploreFragment;
import in.prirevo.android.NewSearchByIngredient;
import in.prirevo.android.R;
import in.prirevo.android.SearchResultActivity;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.activity.search.SearchResultsActivity;
import in.prirevo.android.activity.search.SearchResultsRecipeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static in.prirevo.android.explore.ExploreFlow.listShows;
import static in.prirevo.android.explore.ExploreFlow.row;
import static in.prirevo.android.explore.ExploreFlow.text;
import static in.prirevo.android.explore.ExploreFlow.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Explore from the start: suggestions while typing, voice search, results (recipes, users, ingredients), tags and filters. */
@RunWith(RobolectricTestRunner.class)
public class ExploreSearchTest {

    /**
     * These fields are set fresh in setUp for each test: the home screen, its Explore fragment,
     * the search box and the list that shows suggestions.
     */
    private HomeActivity home;
    private ExploreFragment explore;
    private EditText searchText;
    private RecyclerView suggestions;

    @Before
    public void setUp() {
        // The stub starts before homeFromStart, because the splash screen's update check goes to
        // it.
        StubBackend.start();
        home = ExploreFlow.homeFromStart();
        explore = ExploreFlow.exploreTab(home);
        searchText = explore.getView().findViewById(R.id.search_text);
        suggestions = explore.getView().findViewById(R.id.recycler_tags);
    }

    /**
     * Waits until a suggestion with this type label is listed, then returns that row. position is
     * computed again after the wait, since the list can change while replies arrive.
     */
    private View suggestionOf(String type) {
        StubBackend.waitFor(() -> suggestions.getAdapter().getItemCount() > 0 && position(type) >= 0);
        return row(suggestions, position(type));
    }

    /** Opens the screen's filter sheet, ticks the tag and applies it. */
    private void filterBy(android.app.Activity screen, String tag) {
        ExploreFlow.tap(screen.findViewById(R.id.image_filter));
        // The tap on the filter icon opens a dialog, and getLatestDialog takes the one just shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView headers = sheet.findViewById(R.id.recycler_filter);
        // Each header row is scrolled to once, so every header's tag views are laid out and
        // attached before withText searches the list.
        for (int i = 0; i < headers.getAdapter().getItemCount(); i++) row(headers, i);
        ExploreFlow.tap(withText(headers, tag));
        // Tapping text_done applies the ticked tag to the results.
        ExploreFlow.tap(sheet.findViewById(R.id.text_done));
    }

    /** Types the word, taps its collection suggestion and opens the screen that tap starts. */
    private <T extends android.app.Activity> T openCollectionSuggestion(String word, Class<T> screen) {
        searchText.setText(word);
        // The collection suggestion's type label is "in " followed by the localized collection
        // string.
        ExploreFlow.tap(suggestionOf("in " + home.getString(R.string.collection)).findViewById(R.id.text_layout));
        // The suggestion tap may start the next activity only after a reply, so the test waits
        // until a started intent is recorded before start takes it.
        StubBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return ExploreFlow.start(home, screen);
    }

    /**
     * Returns the first suggestion index whose type label equals typeText, or -1. A row without a
     * type_search view counts as "ingredients"; for example, rows [recipe, ingredient] give 1 for
     * "ingredients".
     */
    private int position(String typeText) {
        for (int i = 0; i < suggestions.getAdapter().getItemCount(); i++) {
            View row = row(suggestions, i);
            if (typeText.equals(row.findViewById(R.id.type_search) == null ? "ingredients" : text(row, R.id.type_search)))
                return i;
        }
        return -1;
    }

    /**
     * Gives 0 while the list has no adapter, so waits can call it before results arrive.
     */
    private static int shown(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Counts the rows showing the text, scrolling each into view. A recipe expected once would
     * count 2 if a page were listed twice.
     */
    private static int rowsShowing(RecyclerView list, String text) {
        int rows = 0;
        for (int i = 0; i < shown(list); i++) if (ExploreFlow.shows(row(list, i), text)) rows++;
        return rows;
    }

    @Test
    public void typingSuggestsAndVoiceResultSearchesAgain() {
        searchText.setText("dosa");
        View row = suggestionOf("in " + home.getString(R.string.text_recipe));
        assertEquals("Dosa", text(row, R.id.title_search));

        // The mic starts a speech recognizer for a result; the test answers it with one heard
        // phrase, as the recognizer would.
        ExploreFlow.tap(home.findViewById(R.id.image_mic));
        ShadowActivity.IntentForResult speech = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("chole")));
        shadowOf(home).receiveResult(speech.intent, Activity.RESULT_OK, heard);

        assertEquals("chole", searchText.getText().toString());
        // The heard phrase replaces the search text, and the suggestions must follow it: the first
        // row changes to Chole.
        StubBackend.waitFor(() -> "Chole".equals(text(row(suggestions, 0), R.id.title_search)));
    }

    @Test
    public void oneLetterAsksForNoSuggestionsAndAnEmptyQueryShowsTheTagsAgain() {
        searchText.setText("dosa");
        suggestionOf("in " + home.getString(R.string.text_recipe));
        // A single letter must not replace the suggestions: after settling the stub and idling,
        // the list still shows Dosa.
        searchText.setText("c");
        // whatever "c" would have asked the server has been answered and delivered
        StubBackend.settle();
        ShadowLooper.idleMainLooper();
        assertEquals("Dosa", text(row(suggestions, 0), R.id.title_search));
        // An empty query hides the suggestion list and shows the scroll view of tag sections
        // again.
        searchText.setText("");
        assertEquals(View.VISIBLE, explore.getView().findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.GONE, suggestions.getVisibility());
    }

    @Test
    public void recipeResultsComePagedByTen() {
        String word = ExploreFlow.unique("Halwa");
        // Twelve recipes share the unique word, so a page of ten leaves two for a second page.
        for (int i = 0; i < 12; i++) ExploreFlow.recipe(word + " " + i, "semolina");
        searchText.setText(word);
        ExploreFlow.tap(suggestionOf("in " + home.getString(R.string.text_recipe)).findViewById(R.id.text_layout));

        SearchResultsRecipeActivity results = ExploreFlow.start(home, SearchResultsRecipeActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_search_results);
        StubBackend.waitFor(() -> shown(list) > 0);
        assertEquals(11, shown(list)); // ten recipes and the loading row
        // Laying out row 0 first lets the large scrollBy reach the end and ask for the next page;
        // once the loading row gives way, 10 + 2 = 12.
        row(list, 0);
        list.scrollBy(0, 100000);
        StubBackend.waitFor(() -> shown(list) == 12);
    }

    @Test
    public void collectionResultsFollowTheNextPageToEveryMatchingRecipeOnce() {
        String word = ExploreFlow.unique("Rava");
        // Each name contains both words of the collection "Easy and quick" in another order.
        for (int i = 0; i < 12; i++) ExploreFlow.recipe(word + " " + i + " quick and easy", "semolina", 6);
        SearchResultActivity found = openCollectionSuggestion("Easy and quick", SearchResultActivity.class);
        RecyclerView list = found.findViewById(R.id.rv_recipe);
        // Recipe 2 is among the ten newest (2 to 11), so seeing it means the first page has
        // arrived.
        StubBackend.waitFor(() -> listShows(list, word + " 2 quick and easy"));
        // the first ten are the newest; scrolling to the end asks for the page holding the first two
        list.scrollBy(0, 100000);
        StubBackend.waitFor(() -> listShows(list, word + " 0 quick and easy"));
        // Settling lets any further page request finish before counting, so a page loaded twice
        // would make some count 2.
        StubBackend.settle();
        for (int i = 0; i < 12; i++) assertEquals(word + " " + i, 1, rowsShowing(list, word + " " + i + " quick and easy"));
    }

    @Test
    public void userSuggestionListsMatchingUsers() {
        searchText.setText("asha");
        // The users label is matched with its trailing space, as the app shows it.
        ExploreFlow.tap(suggestionOf("in users ").findViewById(R.id.text_layout));

        SearchResultsActivity users = ExploreFlow.start(home, SearchResultsActivity.class);
        RecyclerView list = users.findViewById(R.id.recycler_search_results);
        StubBackend.waitFor(() -> shown(list) > 0);
        assertEquals("Asha Rao", text(row(list, 0), R.id.text_name));
    }

    @Test
    public void ingredientSuggestionFindsRecipesWithIt() {
        // Both words are unique, so only this recipe can match; the count of one checks that.
        String saffron = ExploreFlow.unique("saffron"), kheer = ExploreFlow.unique("Kheer");
        // The ingredient line puts a quantity before the word, so the search has to find the word
        // within the line.
        ExploreFlow.recipe(kheer, "1 pinch " + saffron);
        searchText.setText(saffron);
        ExploreFlow.tap(suggestionOf("ingredients").findViewById(R.id.text_layout));

        SearchResultsRecipeActivity results = ExploreFlow.start(home, SearchResultsRecipeActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_search_results);
        StubBackend.waitFor(() -> shown(list) > 0);
        assertEquals(1, shown(list));
        assertEquals(kheer, text(row(list, 0), R.id.text_recipe_name));
    }

    @Test
    public void pickedTagsFindRecipesRemovingOneWidensAndTheFilterSheetNarrows() {
        String upma = ExploreFlow.unique("Upma"), rajma = ExploreFlow.unique("Rajma");
        // Per the seeded tag ids, Upma carries 1 (Breakfast) and Rajma carries 4 (Punjabi).
        ExploreFlow.recipe(upma, "semolina", 1);
        ExploreFlow.recipe(rajma, "kidney beans", 4);
        // Breakfast is picked on Explore, and the search icon opens results for that tag alone,
        // which leaves Rajma out.
        ExploreFlow.tap(withText(explore.getView().findViewById(R.id.linearLayout), "Breakfast"));
        ExploreFlow.tap(explore.getView().findViewById(R.id.image_search));

        SearchResultsRecipeActivity results = ExploreFlow.start(home, SearchResultsRecipeActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_search_results);
        StubBackend.waitFor(() -> listShows(list, upma));
        assertFalse(listShows(list, rajma));

        // Tapping the chip removes Breakfast; the results widen to take in Rajma, and Upma must
        // still show exactly once.
        ExploreFlow.tap(withText(results.findViewById(R.id.flowLayout), "Breakfast"));
        StubBackend.waitFor(() -> listShows(list, rajma));
        StubBackend.settle();
        assertEquals(1, rowsShowing(list, upma));

        // Filtering by Punjabi narrows the list to Rajma without Upma.
        filterBy(results, "Punjabi");
        StubBackend.waitFor(() -> listShows(list, rajma) && !listShows(list, upma));
    }

    @Test
    public void tagsNothingCarriesSayNoResult() {
        // Picking Breakfast and Punjabi together matches no recipe, so the result screen shows the
        // no-result message.
        ExploreFlow.tap(withText(explore.getView().findViewById(R.id.linearLayout), "Breakfast"));
        ExploreFlow.tap(withText(explore.getView().findViewById(R.id.linearLayout), "Punjabi"));
        ExploreFlow.tap(explore.getView().findViewById(R.id.image_search));

        SearchResultsRecipeActivity results = ExploreFlow.start(home, SearchResultsRecipeActivity.class);
        StubBackend.waitFor(() -> results.findViewById(R.id.text_message).getVisibility() == View.VISIBLE);
        assertEquals(results.getString(R.string.no_result_found), text(results.findViewById(android.R.id.content), R.id.text_message));
    }

    @Test
    public void collectionSuggestionOpensTheCollectionsOfThatName() {
        CollectionResult found = openCollectionSuggestion("monsoon", CollectionResult.class);
        // withText fails unless the first collection row has a view reading exactly Monsoon.
        withText(row(found.findViewById(R.id.rv_recipe), 0), "Monsoon");
    }

    @Test
    public void collectionThatRecipesCarryOpensTheirResultsWithTheTagPickedWhoseFilterNarrows() {
        String uttapam = ExploreFlow.unique("Uttapam"), amritsari = ExploreFlow.unique("Amritsari");
        // Both recipes name dosa batter; Uttapam carries 3 (South Indian) and Amritsari carries 4
        // (Punjabi).
        ExploreFlow.recipe(uttapam, "2 cups dosa batter", 3);
        ExploreFlow.recipe(amritsari, "2 cups dosa batter", 4);
        // South Indian is picked before the search, so it carries into the collection results and
        // keeps Amritsari out.
        ExploreFlow.tap(withText(explore.getView().findViewById(R.id.linearLayout), "South Indian"));
        ExploreFlow.tap(home.findViewById(R.id.image_mic));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("dosa")));
        // getNextStartedActivity takes the recognizer request here, so the result answers that
        // request.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, heard);
        SearchResultActivity found = openCollectionSuggestion("dosa", SearchResultActivity.class);
        StubBackend.waitFor(() -> listShows(found.findViewById(R.id.rv_recipe), uttapam));
        assertTrue(listShows(found.findViewById(R.id.rv_recipe), "Masala Dosa"));
        assertFalse(listShows(found.findViewById(R.id.rv_recipe), amritsari));

        // Adding Breakfast narrows further: Uttapam drops out, while the seeded Masala Dosa stays.
        filterBy(found, "Breakfast");
        StubBackend.waitFor(() -> !listShows(found.findViewById(R.id.rv_recipe), uttapam));
        assertTrue(listShows(found.findViewById(R.id.rv_recipe), "Masala Dosa"));

        // removing one of the two applied chips widens the results and leaves the other chip to see
        ExploreFlow.tap(withText(found.findViewById(R.id.flowLayout), "Breakfast"));
        StubBackend.waitFor(() -> listShows(found.findViewById(R.id.rv_recipe), uttapam));
        assertFalse(listShows(found.findViewById(R.id.rv_recipe), amritsari));
        // withText would fail if the South Indian chip had gone with the removed one.
        ExploreFlow.tap(withText(found.findViewById(R.id.flowLayout), "South Indian"));
    }

    @Test
    public void twoWordCollectionListsItsRecipesAndTheFilterSheetOpensAgainWithTheCurrentTags() {
        // The rotti name shares only "North" with the collection name, so its absence shows that
        // both words must match.
        String rajma = ExploreFlow.unique("Rajma") + " North Indian", paratha = ExploreFlow.unique("Paratha") + " North Indian",
                rotti = ExploreFlow.unique("Jolada rotti") + " North Karnataka";
        ExploreFlow.recipe(rajma, "kidney beans", 4);
        ExploreFlow.recipe(paratha, "wheat flour", 1);
        ExploreFlow.recipe(rotti, "jowar flour", 2);
        SearchResultActivity found = openCollectionSuggestion("North Indian", SearchResultActivity.class);
        StubBackend.waitFor(() -> listShows(found.findViewById(R.id.rv_recipe), rajma));
        assertTrue(listShows(found.findViewById(R.id.rv_recipe), paratha));
        assertFalse(listShows(found.findViewById(R.id.rv_recipe), rotti));

        filterBy(found, "Punjabi");
        StubBackend.waitFor(() -> !listShows(found.findViewById(R.id.rv_recipe), paratha));
        assertTrue(listShows(found.findViewById(R.id.rv_recipe), rajma));

        // The reopened sheet holds only the cuisines header, without Breakfast, and shows the
        // applied Punjabi tag in white.
        ExploreFlow.tap(found.findViewById(R.id.image_filter));
        RecyclerView headers = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_filter);
        assertEquals(1, headers.getAdapter().getItemCount());
        View cuisines = row(headers, 0);
        assertEquals(found.getString(R.string.cuisines), text(cuisines, R.id.title));
        assertFalse(ExploreFlow.shows(cuisines, "Breakfast"));
        assertEquals(found.getColor(R.color.white), withText(cuisines, "Punjabi").getCurrentTextColor());
    }

    @Test
    public void collectionNamedAfterAnIngredientOpensTheSearchByIngredientWhoseFilterNarrows() {
        // This onion recipe joins one already on the server, which gives "2 results"; only this
        // one carries Punjabi.
        ExploreFlow.recipe(ExploreFlow.unique("Pyaaz"), "1 onion", 4);
        NewSearchByIngredient found = openCollectionSuggestion("onion", NewSearchByIngredient.class);
        View content = found.findViewById(android.R.id.content);
        assertEquals("2 " + found.getString(R.string.results), text(content, R.id.result_count));

        ExploreFlow.tap(found.findViewById(R.id.filter));
        // On this screen the filter is a fragment rather than a dialog, so its list is read from
        // filterFragment's view.
        RecyclerView headers = found.filterFragment.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < headers.getAdapter().getItemCount(); i++) row(headers, i);
        ExploreFlow.tap(withText(headers, "Punjabi"));
        // The footer applies the tick, and the count drops from 2 to 1, shown with the singular
        // string.
        ExploreFlow.tap(found.filterFragment.getView().findViewById(R.id.footer));
        StubBackend.waitFor(() -> ("1 " + found.getString(R.string.result)).equals(text(content, R.id.result_count)));
    }
}
