/*
 * Lists the FeedTags entries passed in the launching intent's "list" extra. When one is tapped, it
 * logs analytics for the entry and opens Browse for that entry's standard collection. A result
 * count and keyword are also read from the intent into fields. All view setup runs inside one try,
 * so a failure there is only logged and leaves the screen partly set up. A tap on the search field
 * opens the home screen with the "explore" extra set.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.CollectionResultAdapter;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.models.FeedTagsCollection;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionResult extends AppCompatActivity {

    public RecyclerView.LayoutManager recyclerViewLayoutManager;
    public ArrayList<FeedTags> browseList;
    public CollectionResultAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;
    public SharedPreference pref;
    public TextView mTvStatus;
    public EditText mEtSearchText;
    public TextView mTvKeyWord;
    public TextView mTvResultCount;
    public int resultCount;
    public String keyword;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_result);

        try {
            recyclerView = (RecyclerView) findViewById(R.id.rv_recipe);
            mTvStatus = (TextView) findViewById(R.id.statusText);
            mTvKeyWord = (TextView) findViewById(R.id.keyword);
            mTvResultCount = (TextView) findViewById(R.id.result_count);
            mEtSearchText = (EditText) findViewById(R.id.search_text);
            context = CollectionResult.this;
            pref = new SharedPreference(this);
            browseList = getIntent().getParcelableArrayListExtra("list");
            // Defaults to 0 when the extra is absent.
            resultCount = getIntent().getIntExtra("recipesCount", 0);
            keyword = getIntent().getStringExtra("keyword");

            recyclerViewLayoutManager = new LinearLayoutManager(this);

            recyclerView.setLayoutManager(recyclerViewLayoutManager);
            // Removing the item animator makes updates redraw without change animations.
            recyclerView.setItemAnimator(null);
            // A fixed size lets RecyclerView skip re-measuring itself when the adapter's content
            // changes.
            recyclerView.setHasFixedSize(true);



            // The adapter and the click handler share browseList, so position indexes the same
            // list the cards were built from.
            adapter = new CollectionResultAdapter(browseList, this, new CollectionResultAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, int id) {
                    Log.wtf("****TAG", browseList.get(position).getTitle());
                    // Every entry is treated as a standard collection here, and
                    // getFeedTagsCollectionStandard supplies the id used both for tracking and for
                    // the Browse extras.
                    FeedTagsCollection item = browseList.get(position).getFeedTagsCollection();
                    Bundle bundle = new Bundle();
                    Intent i = new Intent(context, Browse.class);
                    // Two verbose tracking events are sent (the click, then the collection id),
                    // plus an AWS event carrying the device and user ids from preferences.
                    Tracking.doTrack(new TrackerData("event", "feed card", "click", "quick links collection"),Tracking.Track.Verbose);
                    Tracking.doTrack(new TrackerData("event", "feed card", "quick links collection", String.valueOf(item.getFeedTagsCollectionStandard().getId())),Tracking.Track.Verbose);
                    HashMap<String, String> attributes = new HashMap<String, String>();
                    attributes.put("device_id", pref.getDeviceId());
                    attributes.put("user_id", pref.getUserId());
                    attributes.put("collection_id", String.valueOf(item.getFeedTagsCollectionStandard().getId()));
                    Tracking.sendAwsEvent(context, "Tap_Standard_Tag", "App_Landing", attributes);
                    // Browse receives fromFeedHeaderCollection=true and the collection id under
                    // "id".
                    bundle.putBoolean("fromFeedHeaderCollection", true);
                    bundle.putInt("id", item.getFeedTagsCollectionStandard().getId());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });

            // The search box acts as a button: a tap runs the same path as the search icon.
            mEtSearchText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchButtonClicked(view);
                }
            });

            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void backButtonClick(View view) {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    public void searchButtonClicked(View view) {
        try {
            Tracking.doTrack(new TrackerData("event","top bar","click","search_icon"), Tracking.Track.Verbose);
            startActivity(new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
            // Passing 0 for both animations makes the switch to the home screen happen without a
            // transition.
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
