/*
 * Covers the Browse page and the screens that lead into it: keyword and collection deep links, the
 * results list of a collection search, the collection store and the collection picker, plus the
 * search controls that lead back to Explore. Each test seeds a recipe whose name comes from
 * ExploreFlow.unique, then checks that the recipe appears in the fragment tagged
 * BROWSE_RECIPE_FRAGMENT, which the recipes helper waits for. Results between activities are
 * passed by hand: started intents are taken from the shadow, and their result codes and intents
 * are fed back with receiveResult.
 */
package in.prirevo.android.explore;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import in.prirevo.android.Browse;
import in.prirevo.android.CollectionResult;
import in.prirevo.android.CollectionStore;
import in.prirevo.android.CollectionsTag;
import in.prirevo.android.FilterNew;
import in.prirevo.android.R;
import in.prirevo.android.StubBackend;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.models.CollectionsStandardModel;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.FeedTagsCollection;
import in.prirevo.android.models.FeedTagsCollectionStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static in.prirevo.android.explore.ExploreFlow.row;
import static in.prirevo.android.explore.ExploreFlow.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Browsing a keyword or a collection (deep links), the collection store and tag picker, and the toolbar search icon. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        StubBackend.start();
        ExploreFlow.firstRunDone();
    }

    /** The deep link as the system hands it: resolved through the manifest to Browse. */
    private static Browse openLink(String path) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.recipe-app.example" + path));
        // The manifest is checked to resolve the link to Browse before the activity is built,
        // because building it by class alone would skip that routing.
        assertEquals(Browse.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        return Robolectric.buildActivity(Browse.class, link).setup().get();
    }

    /** The recipe list of the browse page once its fragment has them. */
    private static RecyclerView recipes(Browse browse, String name) {
        // The fragment is waited for first, then its list is looked up, because the fragment is
        // added after the activity's setup.
        StubBackend.waitFor(() -> browse.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT") != null);
        Fragment page = browse.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT");
        RecyclerView list = page.getView().findViewById(R.id.rv_recipe);
        // Recipes arrive after the fragment exists, so the list is polled until it shows the name.
        StubBackend.waitFor(() -> ExploreFlow.listShows(list, name));
        return list;
    }

    @Test
    public void keywordLinkBrowsesItsRecipesAndTheSearchIconOpensExplore() {
        String pesarattu = ExploreFlow.unique("Pesarattu");
        ExploreFlow.recipe(pesarattu, "green gram");
        // The link's path uses the lower-cased name, while the list is still searched for the name
        // exactly as seeded.
        Browse browse = openLink("/recipes/" + pesarattu.toLowerCase());
        recipes(browse, pesarattu);

        ExploreFlow.tap(browse.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT").getView()
                .findViewById(R.id.search_field));
        HomeActivity home = ExploreFlow.start(browse, HomeActivity.class);
        ExploreFlow.shownExplore(home);
    }

    @Test
    public void moreFiltersPicksATagAndTheBrowsePageNarrowsToIt() {
        String thali = ExploreFlow.unique("Thali");
        // Both recipes share the prefix, so both show before filtering and only the punjabi one
        // should remain after.
        ExploreFlow.recipe(thali + " morning", "poha", 1);
        ExploreFlow.recipe(thali + " punjabi", "paneer", 4);
        Browse browse = openLink("/recipes/" + thali.toLowerCase());
        RecyclerView list = recipes(browse, thali + " punjabi");
        recipes(browse, thali + " morning");
        View page = browse.getSupportFragmentManager().findFragmentByTag("BROWSE_RECIPE_FRAGMENT").getView();
        // Depending on the chips' state the label reads either more-filters or apply-filters, so
        // either one is accepted.
        StubBackend.waitFor(() -> ExploreFlow.shows(page, browse.getString(R.string.more_filters))
                || ExploreFlow.shows(page, browse.getString(R.string.apply_filters)));
        // the tags' and the recipes' answers each rebuild the chips: tap the chip of the last rebuild
        StubBackend.settle();
        ExploreFlow.frame();
        View more = ExploreFlow.shows(page, browse.getString(R.string.more_filters))
                ? withText(page, browse.getString(R.string.more_filters)) : withText(page, browse.getString(R.string.apply_filters));
        // The tap goes to the label's parent, the chip itself.
        ExploreFlow.tap((View) more.getParent());

        Intent pick = shadowOf(browse).getNextStartedActivityForResult().intent;
        FilterNew filter = Robolectric.buildActivity(FilterNew.class, pick).setup().get();
        ExploreFlow.tap(withText(filter.findViewById(R.id.linearLayout), "Punjabi"));
        ExploreFlow.tap(ExploreFlow.tappable(filter.findViewById(R.id.relative_root_tags), filter.getString(R.string.done)));
        // The filter screen finishes with result code 600, and that code and its result intent are
        // handed back to Browse as its activity result.
        assertEquals(600, shadowOf(filter).getResultCode());
        shadowOf(browse).receiveResult(pick, 600, shadowOf(filter).getResultIntent());

        // Narrowing is proven both ways: the morning recipe leaves the list and the punjabi one
        // stays.
        StubBackend.waitFor(() -> !ExploreFlow.listShows(list, thali + " morning") && ExploreFlow.listShows(list, thali + " punjabi"));
    }

    @Test
    public void collectionLinkBrowsesTheCollection() {
        String appam = ExploreFlow.unique("Appam");
        ExploreFlow.recipe(appam, "rice", 3);
        recipes(openLink("/collection/south-indian-2"), appam);
    }

    @Test
    public void collectionResultsOpenTheTappedCollectionAndTheSearchFieldOpensExplore() {
        String puttu = ExploreFlow.unique("Puttu");
        ExploreFlow.recipe(puttu, "rice flour", 3);
        // the list ExploreFragment hands over for a collection answer of the search (request code 2300)
        ArrayList<FeedTags> found = new ArrayList<>();
        // A single standard collection with id 2 and slug south-indian, in the form the search
        // hands to this screen.
        found.add(new FeedTags("South Indian", "#ffffff", null,
                new FeedTagsCollection("standard", null, null, new FeedTagsCollectionStandard(2, "south-indian", ""), null)));
        CollectionResult result = Robolectric.buildActivity(CollectionResult.class, new Intent(RuntimeEnvironment.getApplication(), CollectionResult.class)
                .putParcelableArrayListExtra("list", found).putExtra("recipesCount", 1).putExtra("keyword", "south")).setup().get();
        RecyclerView list = result.findViewById(R.id.rv_recipe);
        withText(row(list, 0), "South Indian");
        // Tapping the row's image starts Browse for that collection, where the seeded recipe must
        // show.
        ExploreFlow.tap(row(list, 0).findViewById(R.id.imageView));
        recipes(ExploreFlow.start(result, Browse.class), puttu);

        // The same result screen is used again, and its search text starts HomeActivity, which
        // must show Explore.
        ExploreFlow.tap(result.findViewById(R.id.search_text));
        ExploreFlow.shownExplore(ExploreFlow.start(result, HomeActivity.class));
    }

    @Test
    public void collectionStoreOpensACollection() {
        String idli = ExploreFlow.unique("Idli");
        ExploreFlow.recipe(idli, "rice", 3);
        CollectionStore store = Robolectric.buildActivity(CollectionStore.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionStore.class).putExtra("id", 1).putExtra("name", "Regional")).setup().get();
        RecyclerView grid = store.findViewById(R.id.gridview);
        // The grid must hold exactly one collection for store id 1.
        StubBackend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        withText(row(grid, 0), "South Indian");
        ExploreFlow.tap(row(grid, 0).findViewById(R.id.imageView));
        recipes(ExploreFlow.start(store, Browse.class), idli);
    }

    @Test
    public void collectionPickerReturnsTheTappedCollectionOrBrowsesIt() {
        String vada = ExploreFlow.unique("Vada");
        ExploreFlow.recipe(vada, "urad dal", 3);
        CollectionsTag picker = Robolectric.buildActivity(CollectionsTag.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionsTag.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // At least two rows are needed, because row 1 is the South Indian collection.
        StubBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View southIndian = row(list, 1);
        withText(southIndian, "South Indian");

        // The image and the tag of the same row act differently: the image browses the collection,
        // while the tag returns it as the picker's result.
        ExploreFlow.tap(southIndian.findViewById(R.id.collectionImage));
        recipes(ExploreFlow.start(picker, Browse.class), vada);

        ExploreFlow.tap(southIndian.findViewById(R.id.tagCollection));
        // Result code 200 is expected, carrying the picked collection, whose id is 2.
        assertEquals(200, shadowOf(picker).getResultCode());
        CollectionsStandardModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("collection");
        assertEquals(2, picked.getId());
    }
}
