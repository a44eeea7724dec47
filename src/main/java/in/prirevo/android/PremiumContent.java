/*
 * Shows the list of premium packages and routes taps on them. onCreate checks login, marks any
 * notification that opened the screen as seen, binds the views in Initialise and asks
 * PremiumContentDao for the packages. The DAO answers through onListRequestSuccessful, which
 * appends to premiumPackageArrayList and either creates the adapter or refreshes it. Taps come
 * back through one listener, which opens a package's single item, opens the package detail screen,
 * or shares the package. The share chooser is started for a result so that onActivityResult can
 * show a dialog once it closes.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.premium_content.PremiumContentAdapter;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.PremiumContentDao;
import in.prirevo.android.models.CollectionsModel;
import in.prirevo.android.models.PremiumContent.PremiumItem;
import in.prirevo.android.models.PremiumContent.PremiumPackage;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.WhatsAppShare;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

/**
 * Implements RequestCallback so the DAOs it creates with this can deliver their responses to the
 * two callback methods below.
 */
public class PremiumContent extends AppCompatActivity implements RequestCallback {



/**
 * Created at the start of onCreate, before the login check, and used by onPause and onResume to
 * flip the dashboard-running flag.
 */
public SharedPreference pref;
public Context context;
public TextView textView;
public ProgressBar progressBar;
public RecyclerView recyclerView;
public PremiumContentDao premiumContentDao;
/**
 * The same list object is passed to the adapter in setAdapter; later responses are appended to it
 * and then notifyDataSetChanged is called.
 */
public ArrayList<PremiumPackage> premiumPackageArrayList;
/**
 * Stays null until the first successful package response, and onListRequestSuccessful uses that
 * null to choose between creating the adapter and refreshing it.
 */
public PremiumContentAdapter premiumContentAdapter;


/**
 * Must run after setContentView, because it looks up views by id. The DAO receives this activity,
 * which implements RequestCallback.
 */
private void Initialise() {
    premiumContentDao = new PremiumContentDao(this,this);
    textView=findViewById(R.id.text_toolbar_title);
    progressBar=findViewById(R.id.progBar);
    recyclerView=findViewById(R.id.recyclerView);
    // context was set to this in onCreate before Initialise runs, so the layout manager gets the
    // activity.
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    recyclerView.setHasFixedSize(true);
    premiumPackageArrayList=new ArrayList<>();


}

/**
 * Public, with a View parameter, so a layout click can call it; it finishes with the slide-out
 * animation.
 */
public void backButtonClick(View view) {
    finish();
    overridePendingTransition(R.anim.stay, R.anim.right_out);
}

/**
 * The result code and data are not read, so only the request code decides whether the dialog
 * appears.
 */
@Override
public void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // request code 1 is the share chooser started in shareClick
    if (i == 1) {
        showThankYouDailog();
    }
}

@Override
public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.left_in, R.anim.right_out);
}

@Override
public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    context=this;
    pref = new SharedPreference(this);
    // A false result finishes the activity before any layout is set or any request is made; the
    // return stops the rest of onCreate from running on a finishing activity.
    if (!CheckUserLoggedIn.check(this, pref, "premium content", "screen")) {
        finish();
        return;
    }
    setContentView(R.layout.premium_collection_invite);

    // The bulk id takes precedence, and the gcm id is checked only when no bulk extra exists. -1
    // is the default for a missing extra and means nothing is marked. For example,
    // bulk_notification_id 7 marks bulk notification 7 as seen, while gcm_notification_id -1 marks
    // nothing.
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
    textView.setText("Gourmet Premium");
    // The progress bar stays visible until the response with request code 91 arrives in
    // onListRequestSuccessful.
    premiumContentDao.getPremiumPackages();
}

/**
 * The progress bar is hidden even when resultState is false, which leaves an empty list on screen.
 * Successful results are appended, never replaced, so a second request would add the packages
 * again.
 */
@Override
public void onListRequestSuccessful(ArrayList arrayList, int requestCode, boolean resultState) {
    // 91: response to getPremiumPackages
    if (requestCode == 91) {
        progressBar.setVisibility(View.GONE);
        if (resultState) {
            // The raw list is added unchecked, so its elements must be PremiumPackage instances or
            // later casts in the click listener fail.
            premiumPackageArrayList.addAll(arrayList);
            if (premiumContentAdapter==null)
                setAdapter();
            else
                premiumContentAdapter.notifyDataSetChanged();
        }
    }
}


@Override
public void onObjectRequestSuccessful(Object obj, int i, boolean resultState) {

}

/**
 * Together with onResume, this keeps the dashboard-running flag true only while this screen is in
 * the foreground.
 */
@Override
public void onPause() {
    super.onPause();
    if (pref != null) {
        pref.setDashBoardRunning(Boolean.valueOf(false));
    }
}

@Override
public void onResume() {
    super.onResume();
    if (pref != null) {
        pref.setDashBoardRunning(Boolean.valueOf(true));
    }
}


/**
 * Logs a verbose tracking event, then opens HomeActivity with explore set to true and no
 * transition animation.
 */
public void searchButtonClicked(View view) {
    Tracking.doTrack(new TrackerData("event", "collections", "click", "search_icon"), Tracking.Track.Verbose);
    startActivity(new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
    overridePendingTransition(0, 0);
}

/**
 * Called from the first successful response. The listener receives the tapped position and the
 * part tapped (ClickCheck), and it indexes premiumPackageArrayList directly.
 */
public void setAdapter() {

    premiumContentAdapter = new PremiumContentAdapter(premiumPackageArrayList, context, new PremiumContentAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position, PremiumContentAdapter.ClickCheck packageClickCheck) {

            switch (packageClickCheck)
            {
                case OpenPackage:

                    // a package with a single item opens that item directly
                    if(premiumPackageArrayList.get(position).getItemsCount()==1)
                    {

                        // getPackageItem returns an untyped object whose class follows
                        // getPackageType: PremiumItem for Recipe and Foodbook, CollectionsModel,
                        // TrendingFoodStory or Videos for the rest. Each case casts accordingly,
                        // and a mismatch throws ClassCastException.
                        Object item=premiumPackageArrayList.get(position).getPackageItem();

                        switch (premiumPackageArrayList.get(position).getPackageType())
                        {
                            case Recipe:
                                PremiumItem premiumItem=(PremiumItem)item;
                                Intent intent = new Intent(context, RecipeDetailActivity.class);
                                intent.putExtra("recipe_id", premiumItem.getId());
                                startActivity(intent);
                                break;
                            case Foodbook:
                                PremiumItem premiumItem1=(PremiumItem)item;
                                Bundle i = new Bundle();
                                // The cookbook screen receives the item id under the key slug,
                                // inside a Bundle.
                                i.putInt("slug",premiumItem1.getId());
                                Intent intent2 = new Intent(context, DashBoardViewCookbook.class);
                                intent2.putExtras(i);
                                startActivity(intent2);
                                break;
                            case Collection:
                                CollectionsModel collectionsModel = (CollectionsModel) item;
                                String type = collectionsModel.getType();
                                // Only the types standard and users lead anywhere; any other
                                // collection type opens nothing.
                                if (type.equals("standard")) {

                                    Intent browseIntent = new Intent(context, Browse.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("fromFeedHeaderCollection", true);
                                    bundle.putInt("id", collectionsModel.getId());
                                    browseIntent.putExtras(bundle);
                                    startActivity(browseIntent);
                                } else if (type.equals("users")) {
                                    User user = collectionsModel.getUser();

                                    Intent profileIntent = new Intent(context, ChefProfile.class);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("username", user.getUsername());
                                    profileIntent.putExtras(bundle2);
                                    startActivity(profileIntent);
                                }
                                break;
                            case Post:
                                Intent intent1 = new Intent(context, EditorialFoodStoryFullDetail.class);
                                TrendingFoodStory trendingFoodStory=(TrendingFoodStory) item;

                                intent1.putExtra("id", trendingFoodStory.getId());
                                startActivity(intent1);
                                break;
                            case Video:
                                Videos videos = (Videos) item;

                                // Type 1 opens YoutubeVideo with only the url and name. Any other
                                // type opens VideosView, which also gets the id, the share text
                                // and this page's name.
                                if (videos.getType() != 1) {
                                    Intent iIntent = new Intent(context, VideosView.class);
                                    iIntent.putExtra("id", videos.getId());
                                    iIntent.putExtra("url", videos.getUrl());
                                    iIntent.putExtra("name", videos.getName());
                                    iIntent.putExtra("shareText", videos.getShareText());
                                    iIntent.putExtra("page", "premium content");
                                    startActivity(iIntent);
                                    break;
                                } else {
                                    Intent iIntent = new Intent(context, YoutubeVideo.class);
                                    iIntent.putExtra("url", videos.getUrl());
                                    iIntent.putExtra("name", videos.getName());
                                    startActivity(iIntent);
                                    break;
                                }

                        }

                    }
                    else
                    {
                        // Packages whose item count is 0 or more than 1 open the detail screen,
                        // which loads the items itself using package_id.
                        Intent intent=new Intent(context,PremiumContentPackageDetails.class);
                        intent.putExtra("package_name",premiumPackageArrayList.get(position).getName());
                        intent.putExtra("package_id",premiumPackageArrayList.get(position).getId());
                        startActivity(intent);
                    }
                    break;

                // Both share taps fall through to shareClick, which branches again on the same
                // ClickCheck value.
                case ShareClick:
                case WhatsAppClick:
                  shareClick(premiumPackageArrayList.get(position),packageClickCheck);

                    break;
            }

        }
    });
    recyclerView.setAdapter(premiumContentAdapter);
}

/**
 * Reports the click through the DAO before either branch. Each branch then logs two tracking
 * events: a generic one and one carrying the package name.
 */
public void shareClick(PremiumPackage premiumPackage, PremiumContentAdapter.ClickCheck packageClickCheck) {
    premiumContentDao.setPackageClickStatus(premiumPackage.getId());
    switch (packageClickCheck)
    {
        case WhatsAppClick:
            Tracking.doTrack(new TrackerData("event", "premium content", "click", "whatsapp"), Tracking.Track.Verbose);
            Tracking.doTrack(new TrackerData("event", "premium content", "click_whatsapp", premiumPackage.getName()), Tracking.Track.Verbose);

            // WhatsApp sharing sends this fixed banner image together with the package's share
            // text.
            String imageUrl = "https://media.example/whats-app-banner.jpg";
            new WhatsAppShare().shareText(context, imageUrl, premiumPackage.getShareText());
            break;
        case ShareClick:

            Tracking.doTrack(new TrackerData("event", "premium content", "click", "share"), Tracking.Track.Verbose);
            Tracking.doTrack(new TrackerData("event", "premium content", "click_share", premiumPackage.getName()), Tracking.Track.Verbose);

            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT", premiumPackage.getShareText());
            sendIntent.setType("text/plain");
            // Request code 1 ties the chooser to the thank-you dialog in onActivityResult.
            startActivityForResult(Intent.createChooser(sendIntent, "Share with"), 1);
            break;

    }

}

/**
 * Builds a dialog from Dialogs with the arguments 31 and null and shows it at once.
 */
public void showThankYouDailog() {
    Dialogs.getView(this, 31, null).show();
}
}
