/*
 * Shows the items of one premium package in a two-column staggered grid. onCreate reads
 * package_name and package_id from the intent, marks an opening notification as seen, and runs
 * Initialise, which sets up tracking, the views, the DAO and an adapter over the empty list. It
 * then requests the package details. The response with code 93 is appended to list and the adapter
 * is refreshed. Item taps come back as a ClickCheckPremiumAdapter value and open a recipe,
 * cookbook, post, video or collection screen; tracking started in Initialise is stopped in
 * onDestroy.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.premium_content.PackageDetailAdapter;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.PremiumContentDao;
import in.prirevo.android.models.CollectionsModel;
import in.prirevo.android.models.PremiumContent.PremiumItem;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class PremiumContentPackageDetails extends AppCompatActivity implements RequestCallback {


    /**
     * Screen name handed to Tracking in Initialise.
     */
    public static final String analyticsPageName = "package details";
    public Context context;
    public RecyclerView recyclerView;
    public TextView toolbarText;
    /**
     * Holds entries of mixed classes. Click handling casts each entry according to the kind of
     * tap, so an entry whose class does not match its tap kind throws ClassCastException.
     */
    public ArrayList<Object> list;
    public PackageDetailAdapter packageDetailAdapter;
    public ProgressBar pBar;
    public PremiumContentDao premiumContentDao;
    public SharedPreference pref;
    /**
     * Used as the toolbar title; it is null when the intent has no package_name extra.
     */
    public String packageName;
    public void backButtonClick(View view) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    /**
     * Unlike PremiumContent, this screen runs no login check. The layout is set first so that
     * Initialise can find the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlocked_collections);
        Intent intent = getIntent();
        packageName = intent.getStringExtra("package_name");
        if (getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else if (getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }
        Initialise();
        toolbarText.setText(packageName);
        // Defaults to -1 when package_id is absent, and that value is still passed to
        // getPackageDetails.
        int packageId=getIntent().getIntExtra("package_id",-1);
        premiumContentDao.getPackageDetails(packageId);

    }

    /**
     * Stops the tracking that Initialise started with inItTracking.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }

    /**
     * The progress bar hides on any code-93 response; on failure the grid stays empty. Results are
     * appended, so the adapter built over list only needs a refresh.
     */
    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode,boolean resultState) {
        // 93: response to getPackageDetails
        if (requestCode==93)
        {
            pBar.setVisibility(View.GONE);
            if (resultState) {
                list.addAll(arrayList);
                packageDetailAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onObjectRequestSuccessful(Object obj, int requestCode,boolean resultState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pref != null) {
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

    /**
     * Sets context and pref first, because the DAO and the adapter below use context. Tracking is
     * initialised and then given this screen's name.
     */
    private void Initialise() {
        context=this;
        pref = new SharedPreference(this);

        Tracking.inItTracking(this);
        Tracking.setScreenName(analyticsPageName);
        toolbarText=findViewById(R.id.text_toolbar_title);
        pBar=findViewById(R.id.progbar);
        premiumContentDao=new PremiumContentDao(context,this);
        list=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerView);
        // Two columns laid out vertically; items of different heights are staggered.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        // The adapter is created eagerly on the still-empty list, so onListRequestSuccessful only
        // has to notify it.
        packageDetailAdapter=new PackageDetailAdapter(list, context, new PackageDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, PackageDetailAdapter.ClickCheckPremiumAdapter clickCheckPremiumAdapter) {

                switch (clickCheckPremiumAdapter)
                {
                    case Video:
                        // the Video click is used for both videos and collections
                        if(list.get(position) instanceof Videos)
                        {
                            // Entries that are not Videos but arrive with a Video tap are treated
                            // as CollectionsModel in the else branch.
                            Videos videos = (Videos) list.get(position);

                            // Type 1 opens YoutubeVideo with only the url and name. Other types
                            // open VideosView, which also gets the id, the share text and the page
                            // name premium content details.
                            if (videos.getType() != 1) {
                                Intent iIntent = new Intent(context, VideosView.class);
                                iIntent.putExtra("id", videos.getId());
                                iIntent.putExtra("url", videos.getUrl());
                                iIntent.putExtra("name", videos.getName());
                                iIntent.putExtra("shareText", videos.getShareText());
                                iIntent.putExtra("page", "premium content details");
                                startActivity(iIntent);

                            } else {
                                Intent iIntent = new Intent(context, YoutubeVideo.class);
                                iIntent.putExtra("url", videos.getUrl());
                                iIntent.putExtra("name", videos.getName());
                                startActivity(iIntent);

                            }

                        }
                        else {

                            CollectionsModel collectionsModel = (CollectionsModel) list.get(position);
                            String type = collectionsModel.getType();
                            // Only the types standard and users lead anywhere; other collection
                            // types open nothing.
                            if (type.equals("standard")) {

                                Intent intent = new Intent(context, Browse.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("fromFeedHeaderCollection", true);
                                bundle.putInt("id", collectionsModel.getId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (type.equals("users")) {
                                User user = collectionsModel.getUser();

                                Intent intent = new Intent(context, ChefProfile.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("username", user.getUsername());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    case Post:
                        Intent intent = new Intent(context, EditorialFoodStoryFullDetail.class);
                        TrendingFoodStory trendingFoodStory=(TrendingFoodStory) list.get(position);
                        intent.putExtra("id", trendingFoodStory.getId());
                        startActivity(intent);
                        break;
                    // A Recipe tap covers both kinds of PremiumItem. getPremiumItemType picks
                    // either the recipe detail screen or the cookbook screen, and the cookbook
                    // screen receives the id under slug.
                    case Recipe:

                        PremiumItem premiumItem=(PremiumItem) list.get(position);
                        switch (premiumItem.getPremiumItemType())
                        {
                            case Recipe:

                                Intent intent2 = new Intent(context, RecipeDetailActivity.class);
                                intent2.putExtra("recipe_id", premiumItem.getId());
                                startActivity(intent2);
                                break;
                            case Foodbook:
                                Bundle i = new Bundle();
                                i.putInt("slug",premiumItem.getId());
                                Intent intent1 = new Intent(context, DashBoardViewCookbook.class);
                                intent1.putExtras(i);
                                startActivity(intent1);
                                break;
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(packageDetailAdapter);

    }
}
