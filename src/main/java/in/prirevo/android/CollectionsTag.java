/*
 * Shows a list of collections and lets the user pick one or open a recipe from it. onCreate sets
 * the layout, builds the views and data access objects in Initialise, then asks CollectionModelDao
 * for the collections. Every DAO reply comes back through onListRequestSuccessful, which branches
 * on the request type. A COLLECTION_FILTER reply fills filterList and builds the adapter. Two
 * other reply types open Browse with recipes, labelled with fields of selectedCollection. Taps on
 * list items either hand the chosen model back to the calling screen or open Browse for that
 * item's id.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.CollectionsFilterAdapter;
import in.prirevo.android.dao.CollectionModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.CollectionsModel;
import in.prirevo.android.models.CollectionsStandardModel;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionsTag extends AppCompatActivity implements RequestCallback {
    public RecyclerView recyclerView;
    public Context context;
    public SharedPreference pref;
    /**
     * Must be set before a recipe-list or search-result reply arrives, since both branches read
     * its type, name and image URL into the Browse extras.
     */
    public CollectionsModel selectedCollection;
    public CollectionsFilterAdapter filterAdapter;
    public CollectionModelDao collectionModelDao;
    public RecipeModelDao recipeModelDao;
    /**
     * Replaced as a whole by each COLLECTION_FILTER reply; the click listener indexes into this
     * field by adapter position, so it must stay the list the adapter was built from.
     */
    public ArrayList<CollectionsStandardModel> filterList;
    public ProgressBar pBar;
    /**
     * Used both as the tracked screen name and as the event category for the search-icon click.
     */
    public static final String analyticsPageName = "collections";

    /**
     * Must run after setContentView, because it looks up the RecyclerView and ProgressBar in the
     * inflated layout; both DAOs get this activity as their callback.
     */
    private void Initialise() {
        context = this;
        pref = new SharedPreference(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells RecyclerView that changes in the adapter's content do not change the list's own
        // size, so it can skip a full layout on updates.
        recyclerView.setHasFixedSize(true);
        pBar = (ProgressBar) findViewById(R.id.progbar);
        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageName);
        collectionModelDao = new CollectionModelDao(context, this);
        recipeModelDao = new RecipeModelDao(context, this);
    }

    /**
     * Layout-bound back button; finishes with the same slide-out animation that onBackPressed
     * uses.
     */
    public void backButtonClick(View view) {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must come after the back handling finishes the activity, so the exit uses the
        // left-in/right-out slide instead of the default.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collections);
        Bundle extra = getIntent().getExtras();
        // Initialise has to run before the request, because the reply uses pBar and recyclerView.
        Initialise();
        // Asynchronous; the result arrives later in onListRequestSuccessful with type
        // COLLECTION_FILTER.
        collectionModelDao.getCollections();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking service that Initialise started.
        Tracking.stopService();
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestType, boolean requestResult) {

        // When requestResult is false, no branch runs, but the progress bar is still hidden below.
        if (requestResult) {
            switch (requestType) {
                // collections to show in the list
                case Constants.COLLECTION_FILTER:
                    // The raw list is assigned without a check; it is assumed to hold
                    // CollectionsStandardModel items.
                    filterList = list;
                    setAdapter();
                    break;
                // plain recipe list
                case 4:
                    try {
                        Intent intent = new Intent(context, Browse.class);
                        // The list is passed as a parcelable extra; showFilter 0 tells Browse to
                        // open without the filter UI.
                        intent.putParcelableArrayListExtra("List", list);
                        intent.putExtra("type", selectedCollection.getType());
                        intent.putExtra("value", selectedCollection.getName());
                        intent.putExtra("imageUrl", selectedCollection.getImage_url());
                        intent.putExtra("showFilter", 0);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // search result with its facets
                case Constants.SEARCH_RESULT:
                    // A search reply carries two entries: index 0 is the SearchResult and index 1
                    // is a map from facet name to its values.
                    SearchResult searchResult = (SearchResult) list.get(0);
                    ArrayList<Object> recipes = searchResult.getRecipes();
                    // An empty result shows a toast and opens nothing.
                    if (recipes.size() == 0) {
                        Toast.makeText(context, "No recipe found", Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        Intent i = new Intent(context, Browse.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("List", recipes);
                        bundle.putInt("recipesCount", searchResult.getCount());
                        bundle.putString("type", selectedCollection.getType());
                        // tag_type and tag_id are added only when the collection carries
                        // non-standard tag data.
                        if (selectedCollection.getCollectionsNonStandard() != null) {
                            bundle.putString("tag_type", selectedCollection.getCollectionsNonStandard().getTag_type());
                            bundle.putInt("tag_id", selectedCollection.getCollectionsNonStandard().getId());
                        }
                        bundle.putString("value", "Filter Results");
                        bundle.putString("keyword", selectedCollection.getName());
                        bundle.putString("imageUrl", selectedCollection.getImage_url());
                        bundle.putInt("showFilter", 1);

                        // Facets are flattened into numbered extras. For keys {cuisine, course},
                        // the loop stores facets0 = cuisine values and facets1 = course values,
                        // and keysFacets = [cuisine, course]. The receiver pairs keysFacets[n]
                        // with facetsN; both come from one pass over the map, so they stay in the
                        // same order.
                        HashMap<String, ArrayList> hashMap = (HashMap<String, ArrayList>) list.get(1);
                        int n = 0;
                        ArrayList<String> mapKeys = new ArrayList<>();
                        for (String str : hashMap.keySet()) {
                            mapKeys.add(str);
                            bundle.putStringArrayList("facets" + n, hashMap.get(str));
                            n++;
                        }
                        bundle.putStringArrayList("keysFacets", mapKeys);
                        i.putExtras(bundle);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // Hides the spinner after every reply except the empty-search early return.
        pBar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
            // Marks the dashboard as not running while paused, and onResume sets it back; the null
            // check covers lifecycle calls that come before Initialise.
            pref.setDashBoardRunning(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
    }

    public void searchButtonClicked(View view) {
        Tracking.doTrack(new TrackerData("event", analyticsPageName, "click", "search_icon"), Tracking.Track.Verbose);
        // Opens the home screen in explore mode; overridePendingTransition(0, 0) switches off the
        // transition animation.
        startActivity(new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
        overridePendingTransition(0, 0);
    }

    /**
     * Object replies are ignored on this screen.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean requestResult) {
    }

    /**
     * Builds a new adapter on each call; the listener reads the filterList field at click time,
     * not a copy.
     */
    public void setAdapter() {
        filterAdapter = new CollectionsFilterAdapter(filterList, context,
                new CollectionsFilterAdapter.ItemClickListener() {

                    @Override
                    public void onItemClick(View v, int position, int type) {
                        // Type 1 returns the chosen collection to the caller, type 2 opens the recipe directly

                        switch (type) {
                            case 1:
                                // Type 1 puts the chosen model into the intent that started this
                                // screen under "collection", returns it with result code 200, and
                                // closes, so the caller reads it in its result handler.
                                CollectionsStandardModel model = filterList.get(position);
                                Intent intent = getIntent();
                                Bundle data = new Bundle();
                                data.putParcelable("collection", model);
                                intent.putExtras(data);
                                setResult(200, intent);
                                finish();
                                break;
                            case 2:
                                Intent recipeView = new Intent(context, Browse.class);
                                Bundle bundle = new Bundle();
                                // Type 2 leaves this screen open and starts Browse with fromQA set
                                // and the item's id.
                                bundle.putBoolean("fromQA", true);
                                bundle.putInt("id", filterList.get(position).getId());
                                recipeView.putExtras(bundle);
                                startActivity(recipeView);
                                break;
                        }
                    }
                });
        recyclerView.setAdapter(filterAdapter);
    }

}
