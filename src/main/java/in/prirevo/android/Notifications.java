/*
 * Shows the signed-in user's notifications as a paged list and opens the screen a tapped
 * notification points to. onCreate checks the login, builds the views and adapter through
 * Initialize, adds a scroll listener, then asks NotificationModelDao for the first page with a
 * null cursor. Results come back through onListRequestSuccessful. Later pages are requested with
 * the last item's next value, and a null entry is appended meanwhile so the adapter can show a
 * footer spinner; the callback removes it. The loading flag is shared by the scroll listener,
 * loadMoreData and the callback, so the listener starts no new page while one is pending.
 */
package in.prirevo.android;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.adapters.EditorialAdapterNew;
import in.prirevo.android.adapters.NotificationAdapter;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.models.Notification;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class Notifications extends AppCompatActivity implements RequestCallback {

    /**
     * Passed to Tracking.setScreenName in onResume each time the screen returns to the foreground.
     */
    public static final String analyticsPageName = "Notifications Screen";
    public String TAG = "Notifications Activity";
    public RecyclerView rv_notification;
    public Context context;
    public LinearLayoutManager llm_notification;
    public SharedPreference pref;
    public ArrayList<Notification> notificationList = new ArrayList<>();
    public ProgressBar progressBar;
    public NotificationAdapter notificationAdapter;
    public TextView noNewNotification;
    /**
     * Both counters are refreshed on every scroll event and are only read by the paging check in
     * the scroll listener.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Number of rows from the end at which the next page is fetched: with 20 items and row 15 the
     * last visible, 20 <= 15 + 5 triggers a load.
     */
    private int visibleThreshold = 5;
    /**
     * Set by the scroll listener before paging, and cleared by the list callback or when there is
     * no next cursor.
     */
    private boolean loading = false;

    /**
     * Must run after setContentView, because it looks up views in the inflated notification
     * layout; it also starts tracking and builds the adapter with the click routing below.
     */
    private void Initialize() {
        context = this;

        Tracking.inItTracking(Notifications.this);
        llm_notification = new LinearLayoutManager(context);
        progressBar = (ProgressBar) findViewById(R.id.notificationProgressBar);
        noNewNotification = (TextView) findViewById(R.id.no_new_notification_text);
        rv_notification = (RecyclerView) findViewById(R.id.notificationList);

        notificationAdapter = new NotificationAdapter(notificationList, context, new NotificationAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int flag) {
                // Only flag 0 is handled; a click reported with any other flag does nothing here.
                if (flag == 0) {
                    // A tracking failure is caught and printed so that it never blocks the
                    // navigation that follows.
                    try {
                        Tracking.doTrack(new TrackerData("event", "notifications screen", "click",
                                notificationList.get(position).getNotification_type()), Tracking.Track.MajorDataPoint);
                    }catch(Exception e) {
                        e.printStackTrace();
                    }

                    // Stays null for types without a case and for "open-app", so the start block
                    // at the end is skipped for them.
                    Intent intent = null;

                    String slug = notificationList.get(position).getSlug();
                    int entity_id = notificationList.get(position).getEntity_id();

                    // The switch compares strings, so the notification type must not be null, or
                    // the switch throws NullPointerException.
                    switch (notificationList.get(position).getNotification_type()) {

                        // Same target as the plain recipe cases below, plus video_scroll for the
                        // recipe screen.
                        case "recipe-video-view":
                            intent = new Intent(context, RecipeDetailActivity.class);
                            intent.putExtra("recipe_id", entity_id);
                            intent.putExtra("video_scroll", true);
                            break;
                        case "recipe-like":
                        case "recipe-view":
                        case "recipe-by-followed-user":
                        case "recipe-vote":
                        case "recipe-appreciation":
                        case "recipe-rating":
                            intent = new Intent(context, RecipeDetailActivity.class);
                            intent.putExtra("recipe_id", entity_id);
                            break;
                        // Adds open_comments on top of the recipe id used by the other recipe
                        // cases.
                        case "recipe-comment":
                            intent = new Intent(context, RecipeDetailActivity.class);
                            intent.putExtra("recipe_id", entity_id);
                            intent.putExtra("open_comments", true);
                            break;
                        case "saved-recipes":
                            intent = new Intent(context, DashBoard.class);
                            intent.putExtra("fromNotification", true);
                            intent.putExtra("open_page", DashBoard.Pages.SavedRecipes);
                            break;
                        case "whats-cooking":
                            intent = new Intent(context, DashBoard.class);
                            intent.putExtra("fromNotification", true);
                            intent.putExtra("open_page", DashBoard.Pages.WhatsCooking);
                            break;
                        case "video-page-view":
                            intent = new Intent(context, VideosPage.class);
                            break;
                        // The slug is used as the search keyword, wrapped in a Bundle together
                        // with CheckUpdate.
                        case "fragment_explore-result":
                            Bundle b = new Bundle();
                            intent = new Intent(context, Browse.class);
                            b.putString("search_keyword", slug);
                            b.putBoolean("CheckUpdate", true);
                            intent.putExtras(b);
                            break;
                        case "collection-view-standard":
                            intent = new Intent(context, Browse.class);
                            Bundle bundle = new Bundle();
                            // The slug must be a decimal integer here; for any other text
                            // Integer.parseInt throws NumberFormatException, which this listener
                            // does not catch.
                            bundle.putInt("collection_standard_gcm", Integer.parseInt(slug));
                            intent.putExtras(bundle);
                            break;
                        // Closes the list and starts nothing, because intent stays null.
                        case "open-app":
                            finish();
                            break;
                        case "past-contest":
                            intent = new Intent(context, Contest.class);
                            intent.putExtra("open_past_contest", true);
                            break;
                        case "contest-view":
                            intent = new Intent(context, Contest.class);
                            intent.putExtra("contest_slug", slug);
                            break;
                        case "contest-entries-page":
                            intent = new Intent(context, Contest.class);
                            intent.putExtra("contest_slug", slug);
                            intent.putExtra("view_entries", true);
                            break;
                        // These three types open the same screen with no extras.
                        case "premium-content":
                            intent = new Intent(context, PremiumContent.class);
                            break;
                        case "special-recipes-unlocked":
                            intent = new Intent(context, PremiumContent.class);
                            break;
                        case "restaurant-recipes":
                            intent = new Intent(context, PremiumContent.class);
                            break;
                        case "appreciation-reply":
                            intent = new Intent(context, RecipeDetailActivity.class);
                            intent.putExtra("recipe_id", entity_id);
                            // Passes the notification's respective id as the appreciation to open,
                            // next to the recipe id.
                            intent.putExtra("appreciation_id", notificationList.get(position).getRespectiveId());
                            intent.putExtra("open_appreciation", true);
                            break;
                        // All three types open the profile named by the slug; only
                        // "user-recipe-view" also asks it to open a recipe.
                        case "user-follow":
                        case "user-recipe-view":
                        case "profile-view":
                            intent = new Intent(context, ChefProfile.class);
                            intent.putExtra("username", slug);
                            if (notificationList.get(position).getNotification_type().equals("user-recipe-view")) {
                                intent.putExtra("openRecipe", true);
                            }
                            break;
                        // The four profile cases that follow differ only in the notification_key
                        // value they pass.
                        case "profile-following":
                            intent = new Intent(context, ChefProfile.class);
                            intent.putExtra("username", slug);
                            intent.putExtra("CheckUpdate", true);
                            intent.putExtra("notification_key", "openFollowing");
                            break;
                        case "profile-follower":
                            intent = new Intent(context, ChefProfile.class);
                            intent.putExtra("username", slug);
                            intent.putExtra("CheckUpdate", true);
                            intent.putExtra("notification_key", "openFollower");
                            break;
                        case "profile-foodbooks":
                            intent = new Intent(context, ChefProfile.class);
                            intent.putExtra("username", slug);
                            intent.putExtra("CheckUpdate", true);
                            intent.putExtra("notification_key", "openFoodbooks");
                            break;
                        case "profile-discussion":
                            intent = new Intent(context, ChefProfile.class);
                            intent.putExtra("username", slug);
                            intent.putExtra("CheckUpdate", true);
                            intent.putExtra("notification_key", "openDiscussion");
                            break;
                        case "foodbook-view":
                            intent = new Intent(context, DashBoard.class);
                            // As with the collection case, a slug that is not numeric makes
                            // parseInt throw.
                            intent.putExtra("foodbook_slug", Integer.parseInt(slug));
                            break;
                        case "question-image-like":
                            intent = new Intent(context, CommunityQuestionAnswers.class);
                            intent.putExtra("question_id", entity_id);
                            break;
                        case "question-answer":
                            intent = new Intent(context, CommunityQuestionAnswers.class);
                            intent.putExtra("question_id", entity_id);
                            intent.putExtra("answer_id", notificationList.get(position).getRespectiveId());
                            break;
                        case "update-available":
                            // Uses an implicit ACTION_VIEW intent with a market: URI instead of an
                            // in-app screen.
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                            break;
                        case "add-video":
                            intent = new Intent(context, AddVideoRecipeActivity.class);
                            break;
                        case "add-recipe-page":
                            intent = new Intent(context, AddRecipes.class);
                            break;
                        case "trending-collection":
                            intent = new Intent(context, EditorialAllCollectionActivity.class);
                            intent.putExtra("clickCheck", EditorialAdapterNew.EditorialFeedClickCheck.SeeAllVideoCollection);
                            break;
                        case "trending-stories":
                            intent = new Intent(context, EditorialAllCollectionActivity.class);
                            intent.putExtra("clickCheck", EditorialAdapterNew.EditorialFeedClickCheck.SeeAllFoodStories);
                            break;
                        case "food-story-page":
                            intent = new Intent(context, EditorialFoodStoryFullDetail.class);
                            intent.putExtra("id", entity_id);
                            break;
                        case "open-editorial-page":
                            intent = new Intent(context, DashBoard.class);
                            intent.putExtra("fromNotification", true);
                            intent.putExtra("open_page", DashBoard.Pages.Editorial);
                            break;
                        // The slug is passed as the video name, along with a fixed page label.
                        case "video-view":
                            intent = new Intent(context, VideosView.class);
                            intent.putExtra("video_id", entity_id);
                            intent.putExtra("name", slug);
                            intent.putExtra("page", "notification page");
                            break;
                        case "youtube-video-view":
                            intent = new Intent(context, YoutubeVideo.class);
                            intent.putExtra("url", slug);
                            break;
                        case "drafts-page":
                            intent = new Intent(context, UsersDraftMain.class);
                            break;
                        case "open-hamburger":
                            intent = new Intent(context, DashBoard.class);
                            intent.putExtra("fromNotification", true);
                            intent.putExtra("open_page", DashBoard.Pages.Hamburger);
                            break;
                        case "cookbook-page":
                            intent = new Intent(context, CookbookInfo.class);
                            break;
                    }

                    // The target screen is started and this one finishes, so Back from the target
                    // does not return to the list.
                    if (intent != null) {
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
    }

    public void InitializeListListener() {

    }

    /**
     * Appends the null footer placeholder, then reads the cursor from the entry just before it.
     * With 10 loaded items the null goes to index 10 and index 9's next is requested. The caller
     * has already checked that this next is non-empty.
     */
    private void loadMoreData() {
        //add null , so the adapter will check view_type and show progress bar at bottom
        notificationList.add(null);
        // The adapter is told about the one inserted row, at the new last index.
        notificationAdapter.notifyItemInserted(notificationList.size() - 1);
        new NotificationModelDao(context, Notifications.this).getNotificationList(notificationList.get(notificationList.size() - 2).getNext());
    }

    public void backButton(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new SharedPreference(this);

        // When the login check fails the activity finishes and returns before the layout is set,
        // so nothing below runs.
        if (!CheckUserLoggedIn.check(this, pref, "notification top bar", "notification")) {
            finish();
            return;
        }

        setContentView(R.layout.notification);
        Initialize();
        InitializeListListener();

        // Opening this screen resets the stored unread count to zero.
        pref.setNotificationCount(0);
        rv_notification.setLayoutManager(llm_notification);
        rv_notification.setHasFixedSize(true);
        rv_notification.setAdapter(notificationAdapter);
        rv_notification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These are read fresh on each scroll event, because the item count grows as pages
                // arrive.
                totalItemCount = llm_notification.getItemCount();
                lastVisibleItem = llm_notification.findLastVisibleItemPosition();

                // fetch the next page once the end of the list comes near
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    loading = true;
                    try {
                        // Paging continues only if the last entry has a non-empty next cursor. On
                        // an empty list get(-1) throws, and the catch below prints the exception.
                        if (notificationList.get(notificationList.size() - 1).getNext() != null && notificationList.get(notificationList.size() - 1).getNext().length() != 0) {
                            loadMoreData();
                        } else {
                            // No cursor means the last page has been reached, so the flag is
                            // cleared and later scrolls check again.
                            loading = false;
                        }
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The first page uses a null cursor, and the reply arrives in onListRequestSuccessful.
        new NotificationModelDao(context, Notifications.this).getNotificationList(null);
    }

    @Override
    public void onObjectRequestSuccessful(Object responseObject, int requestId, boolean didSucceed) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList listResponse, int requestId, boolean didSucceed) {
        if (requestId == Constants.NOTIFICATION) {
            // The initial progress bar is hidden on every notification result, whether it
            // succeeded or failed.
            progressBar.setVisibility(View.GONE);
            //remove progress bar view from list
            if (loading) {
                // The placeholder is removed only while paging and only if it is still the last
                // entry. With size 11, index 10 is removed and position 10, the old last row, is
                // reported as removed.
                if (notificationList.get(notificationList.size() - 1) == null) {
                    try {
                        notificationList.remove(notificationList.size() - 1);
                        notificationAdapter.notifyItemRemoved(notificationList.size());
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (didSucceed) {
                // The empty message appears only when nothing has ever been loaded. An empty later
                // page adds nothing and leaves the list as it is.
                if (listResponse.size() == 0 && notificationList.size() == 0) {
                    noNewNotification.setVisibility(View.VISIBLE);
                    noNewNotification.setText(context.getString(R.string.you_have_no_new_notification));
                } else {
                    noNewNotification.setVisibility(View.GONE);
                    // New items are appended after the existing ones, and the whole adapter is
                    // refreshed.
                    notificationList.addAll(listResponse);
                    notificationAdapter.notifyDataSetChanged();
                }
            } else {
                // A failed request shows the error text but keeps any rows already loaded.
                noNewNotification.setVisibility(View.VISIBLE);
                noNewNotification.setText(context.getString(R.string.some_error_occurred));
            }

            // Cleared after every notification result, so the scroll listener can request the next
            // page.
            loading = false;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the tracking service is wrapped so that a failure there does not interrupt
        // destruction.
        try {
            Tracking.stopService();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the dashboard as not running while this screen is paused; the null check covers
        // the case where pref was never set.
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracking.setScreenName(analyticsPageName);
        // Cancels the status-bar notification posted with id 1 each time this screen resumes.
        NotificationManager nManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nManager.cancel(1);

        if (pref != null) {
            // Sets the running flag back to true while this screen is in the foreground, pairing
            // with onPause.
            pref.setDashBoardRunning(true);
        }
    }

}
