/*
 * Shows the collections of a collection store in a two-column grid, with a header name and image
 * taken from the launching intent's extras. onCreate reads the store "id", sets up the grid and
 * asks FeedDao for that store's collections, passing this activity as the RequestCallback.
 * onListRequestSuccessful then fills feedTagsArrayList and builds the adapter, or shows a status
 * message for an empty list or a failed request. A tap on a grid entry branches on its type: tags
 * and standard collections open Browse with filter or collection extras, and users open
 * ChefProfile. Each of these three branches first sends its tracking and AWS events.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.CollectionForCollectionStoreAdapter;
import in.prirevo.android.dao.FeedDao;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.FeedTagsCollection;
import in.prirevo.android.models.Tags;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CollectionStore extends AppCompatActivity implements RequestCallback {


    public RecyclerView gridview;
    public RecyclerView.LayoutManager recyclerViewLayoutManager;
    public TextView statusTextView;
    public CollectionForCollectionStoreAdapter adapter;
    public Context context;
    public FeedDao feedDao;
    /**
     * Filled only in onListRequestSuccessful; grid positions index into it.
     */
    public ArrayList<FeedTags> feedTagsArrayList;
    public ImageView imageHeader;
    public TextView name;
    public SharedPreference pref;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_store);
        try {
            // With no extras, the bundle is null and the first getInt throws; the outer catch logs
            // it and the screen stays unpopulated.
            Bundle bundle = getIntent().getExtras();
            // getInt yields 0 when "id" is absent.
            int id = bundle.getInt("id");
            String collectionName = bundle.getString("name");
            String url = bundle.getString("url");

            gridview = (RecyclerView) findViewById(R.id.gridview);
            name = (TextView) findViewById(R.id.header_text);
            imageHeader = (ImageView) findViewById(R.id.imageHeader);
            statusTextView = (TextView) findViewById(R.id.statusText);
            feedTagsArrayList = new ArrayList<>();
            context = this;
            pref = new SharedPreference(this);

            // The name and header image are applied only when the extras provide them.
            if (collectionName != null)
                name.setText(collectionName);

            if (url != null)
                Glide.with(this).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(imageHeader);


            recyclerViewLayoutManager = new GridLayoutManager(this, 2);

            // 10dp grid spacing converted to pixels
            int spacingInPixels = (int) (10 * getResources().getDisplayMetrics().density + 0.5);
            // The spacing above rounds to the nearest pixel. At density 2.75, 10 × 2.75 + 0.5 =
            // 28.0, giving 28 px; at density 1.5, 15.5 truncates to 15. The decoration gets the
            // same column count, 2, as the GridLayoutManager.
            gridview.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
            gridview.setHasFixedSize(true);

            gridview.setLayoutManager(recyclerViewLayoutManager);
            // Both constructor arguments are this activity: one as the context and one as the
            // RequestCallback whose methods receive the results.
            feedDao = new FeedDao(this, this);
            feedDao.getCollectionsForCollectionStore(String.valueOf(id), true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void backButtonClick(View view) {
        // System back is not overridden in this class, so only this button path stops Tracking's
        // service before finishing.
        Tracking.stopService();
        finish();
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int type, boolean isSuccessful) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int type, boolean isSuccessful) {
        // There are three outcomes: a failed request shows the error text, an empty list shows the
        // no-result text, and otherwise the grid is populated.
        if (isSuccessful) {
            if (list.size() > 0) {
                statusTextView.setVisibility(View.GONE);
                // addAll appends, so a further successful delivery would add its items after the
                // current ones instead of replacing them, and a new adapter is built over the
                // combined list.
                feedTagsArrayList.addAll(list);
                adapter = new CollectionForCollectionStoreAdapter(feedTagsArrayList, this, new CollectionForCollectionStoreAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, int id) {
                        Log.wtf("****TAG", feedTagsArrayList.get(position).getTitle());
                        FeedTagsCollection item = feedTagsArrayList.get(position).getFeedTagsCollection();
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(context, Browse.class);
                        // Branches on the item's type string. A type other than the three cases
                        // leaves the bundle empty and still opens Browse with no extras.
                        switch (item.getType()) {
                            case "tag":
                                // For tags, Browse receives a one-element filter list holding the
                                // tag name, the tag name again as keyword, the tag's type and id,
                                // and fromFeedTagHeader=true.
                                Tags tag = feedTagsArrayList.get(position).getFeedTagsCollection().getTag();
                                Tracking.doTrack(new TrackerData("event", "feed card", "click", "quick links tag"), Tracking.Track.Verbose);
                                Tracking.doTrack(new TrackerData("event", "feed card", "quick links tag", tag.getName()), Tracking.Track.Verbose);
                                HashMap<String, String> tagAttributes = new HashMap<String, String>();
                                tagAttributes.put("device_id", pref.getDeviceId());
                                tagAttributes.put("user_id", pref.getUserId());
                                tagAttributes.put("tag_name", tag.getName());
                                tagAttributes.put("tag_id", String.valueOf(tag.getId()));
                                // Each branch sends one AWS event whose name marks the kind of
                                // entry, with the device and user ids from preferences plus the
                                // entry's own key.
                                Tracking.sendAwsEvent(context, "Tap_Tag", "App_Landing", tagAttributes);
                                ArrayList<String> filterList = new ArrayList<>();
                                filterList.add(tag.getName());
                                bundle.putStringArrayList("filters", filterList);
                                bundle.putString("tag_type", tag.getTag_type());
                                bundle.putBoolean("fromFeedTagHeader", true);
                                bundle.putInt("tag_id", tag.getId());
                                bundle.putString("keyword", tag.getName());
                                break;
                            case "users":
                                Tracking.doTrack(new TrackerData("event", "feed card", "click", "quick links user"), Tracking.Track.Verbose);
                                Tracking.doTrack(new TrackerData("event", "feed card", "quick links user", item.getUser().getUsername()), Tracking.Track.Verbose);
                                HashMap<String, String> userAttributes = new HashMap<String, String>();
                                userAttributes.put("device_id", pref.getDeviceId());
                                userAttributes.put("user_id", pref.getUserId());
                                userAttributes.put("user_name", item.getUser().getUsername());
                                Tracking.sendAwsEvent(context, "Tap_User_Tag", "App_Landing", userAttributes);
                                bundle.putString("username", item.getUser().getUsername());
                                bundle.putBoolean("openRecipe", true);
                                // Users replace the Browse intent with ChefProfile, passing the
                                // username and openRecipe=true.
                                intent = new Intent(context, ChefProfile.class);
                                break;
                            case "standard":
                                Tracking.doTrack(new TrackerData("event", "feed card", "click", "quick links collection"), Tracking.Track.Verbose);
                                Tracking.doTrack(new TrackerData("event", "feed card", "quick links collection", String.valueOf(item.getFeedTagsCollectionStandard().getId())), Tracking.Track.Verbose);
                                HashMap<String, String> collectionAttributes = new HashMap<String, String>();
                                collectionAttributes.put("device_id", pref.getDeviceId());
                                collectionAttributes.put("user_id", pref.getUserId());
                                collectionAttributes.put("collection_id", String.valueOf(item.getFeedTagsCollectionStandard().getId()));
                                Tracking.sendAwsEvent(context, "Tap_Standard_Tag", "App_Landing", collectionAttributes);
                                // Standard collections go to Browse the same way as in
                                // CollectionResult, with fromFeedHeaderCollection and the
                                // collection id.
                                bundle.putBoolean("fromFeedHeaderCollection", true);
                                bundle.putInt("id", item.getFeedTagsCollectionStandard().getId());
                                break;
                        }
                        // The extras are attached after the switch, so each branch only fills the
                        // bundle and, for users, swaps the intent.
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                gridview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }else{
                statusTextView.setVisibility(View.VISIBLE);
                // The status view is hidden whenever items arrive and is shown with a message in
                // both other outcomes.
                statusTextView.setText(getString(R.string.no_result_found));
            }
        } else {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(getString(R.string.some_error_occurred));
        }
    }

    public void searchButtonClicked(View view) {
        try {
            // Follows the same search path as CollectionResult: it opens the home screen with
            // "explore" set and no transition animation.
            Tracking.doTrack(new TrackerData("event", "top bar", "click", "search_icon"), Tracking.Track.Verbose);
            startActivity(new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
