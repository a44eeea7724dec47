/*
 * Serves as the main dashboard screen: it prepares app-wide state, asks the server for maintenance
 * and version status, and shows the feed fragment once the reply says neither maintenance nor an
 * update is needed. onCreate runs populateAppData, which handles a deferred app link, builds the
 * preference, tracking and DAO helpers in Initialise, records device, advertising and unique ids,
 * registers for a push token and sends the maintenance request last. Server replies come back
 * through the RequestCallback methods, keyed by a tag, and show a maintenance fragment, a forced
 * or optional update dialog, or the feed. A second flow follows a user video upload: a local
 * broadcast starts a five-second polling loop, each poll result updates one progress notification,
 * and status 100 ends the loop with a ready notification. Language choices, from the drawer
 * callback or from buttons, store the language, switch push topic subscriptions, reset the locale
 * and rebuild the feed.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import dagger.hilt.android.AndroidEntryPoint;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.dao.FeedDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.UsersModelDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.emoji.EmojiMap;
import in.prirevo.android.fragments.AppVersionAndMaintenanceFragment;
import in.prirevo.android.fragments.home.UsersSavedRecipes;
import in.prirevo.android.models.HiddenCollection;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.maintenance.MaintenanceResponse;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DeleteFiles;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.LocaleChange;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every DAO built here gets this activity as its listener, so all server replies arrive in the
 * same two callbacks and are told apart by their integer tag. The class also answers the
 * navigation drawer and saved-recipe callbacks. The drawer itself, the Drawer field and
 * onCreateDrawer are inherited from Hilt_DashBoard, so code that opens the drawer should call
 * onCreateDrawer before using Drawer when it is not sure the drawer has been built.
 */
@AndroidEntryPoint
public class DashBoard extends Hilt_DashBoard implements RequestCallback,
        NavigationDrawerFragment.callBack, UsersSavedRecipes.SavedRecipeDeleteListener {
    /**
     * Tag under which the feed HomeFragment is added and looked up. The maintenance fragment uses
     * its own tag, but both are placed in R.id.dashboard_container, so whichever was committed
     * last is the one on screen.
     */
    private static final String FEED_FRAGMENT = "feed_fragment";
    /**
     * Counts the progress notifications posted since the last finished video. Only the first one,
     * at count 0, gets high priority and the extra defaults; the count goes back to 0 when a poll
     * reports status 100.
     */
    public int notificationCallCheckCount;
    /**
     * Server id of the uploaded video that is being polled. 0 means no upload is pending, which
     * videosClicked requires before it starts a new one. It is set from the id extra of the
     * video_added broadcast and reset to 0 by UGCVideoPreviewClicked and ugcVideoFail.
     */
    public int ugcVideoId;
    /**
     * Created on the first video_added broadcast if it does not exist yet and reused for every
     * poll; its checkVideoStatus answers come back under the Constants.UGC_VIDEO_CHECK tag.
     */
    public VideoDao videoDao;
    /**
     * Upload draft taken from the videoData broadcast. Poll results write the cropped step URLs
     * and the merged URL into it, and it is handed on to AddVideoRecipeActivity as the video
     * parcelable.
     */
    public Videos finalVideo;
    /**
     * Main-thread handler that drives the polling loop. A new one is made for each video_added
     * broadcast and it is set to null once status 100 arrives, which is why onDestroy checks it
     * for null before removing callbacks.
     */
    public Handler ugcHandler;
    public Bundle savedInstanceState;
    /**
     * True for two seconds after the first Back press; a second press inside that window finishes
     * the activity.
     */
    public boolean doubleBackToExitPressedOnce;
    /**
     * Set to this at the very start of populateAppData. Initialise, the DAOs and the receivers all
     * read it, so it is still null before onCreate has run.
     */
    public Context context;
    public String TAG = "DashBoard Activity";
    /**
     * Set to true on a run that finds no stored unique id.
     */
    public boolean openAppLanguagePage = false;
    /**
     * Preference wrapper created in Initialise. Almost every method reads it, so any code that
     * runs before Initialise must not touch it; onPause, onResume and onDestroy still check it for
     * null before writing the running flags.
     */
    public SharedPreference pref;
    public FeedDao feedDao;
    public UtilitiesDao utilitiesDao;
    /**
     * Polling step. It reschedules itself five seconds ahead before it asks for the status, so the
     * next poll is already queued whatever the current call does. The loop stops only when
     * removeCallbacks runs, on status 100 or in onDestroy.
     */
    public Runnable ugcVideoRunnable = new Runnable() {
        @Override
        public void run() {
            ugcHandler.postDelayed(this, 5000);
            videoDao.checkVideoStatus(ugcVideoId);
        }
    };
    /**
     * Fetches the advertising id off the main thread and saves it in preferences. An AsyncTask
     * instance can be executed only once, so this field allows one run per activity instance;
     * onCreate starts it only while no id is stored.
     */
    public AsyncTask<Void, Void, String> getAdvertisingID = new AsyncTask<Void, Void, String>() {
        @Override
        public String doInBackground(Void... params) {
            AdvertisingIdClient.Info adInfo = null;
            String adId = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
            } catch (IOException | GooglePlayServicesNotAvailableException
                    | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            // When the lookup above threw, adInfo is still null and getId throws in turn. Catching
            // that NullPointerException makes the task return null, and onPostExecute then stores
            // null as the id.
            try {
                adId = adInfo.getId();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return adId;
        }

        @Override
        public void onPostExecute(String adId) {
            // Runs on the main thread after doInBackground finishes. pref was created in
            // Initialise before execute was called, so it is already set here.
            pref.setAdvertisingId(adId);
        }
    };
    /**
     * Spinner and retry button from the dashboard layout. Both are visible while the maintenance
     * request is pending and shown again when putting its result on screen throws.
     */
    private Button mButtonRetry;
    private ProgressBar mProgressBar;
    private NotificationManager notificationManager;
    /**
     * Channel id shared by the progress notification and the ready notification of a video upload;
     * on Android O and later the channel is created again before each notify.
     */
    private String CHANNEL_ID = "batter_butter_channel_id";
    private CharSequence CHANNEL_NAME = "batter_better_channel";

    /**
     * Request code that onActivityResult checks, together with result code 1001, before it opens
     * the drafts screen.
     */
    private static final int ADD_RECIPE_ACTIVITY = 101;
    /**
     * Listens for the local ugc_broadcast action. A videoData extra takes precedence over
     * everything else and only stores the draft. Otherwise the first extra found among
     * video_failed, video_added, unregister and completed picks the branch.
     */
    private BroadcastReceiver ugcBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.hasExtra("videoData")) {
                finalVideo = intent.getParcelableExtra("videoData");
            } else {
                if (intent.hasExtra("video_failed")) {
                    HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);

                } else if (intent.hasExtra("video_added")) {
                    // A missing id extra yields 0, which videosClicked treats as no upload in
                    // progress.
                    ugcVideoId = intent.getIntExtra("id", 0);
                    // The receiver is detached while polling runs, so further broadcasts cannot
                    // start a second loop. It is attached again by onResume when the stored upload
                    // id is -1, or once the video is ready.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(ugcBroadcastReceiver);
                    if (videoDao == null) {
                        videoDao = new VideoDao(context, DashBoard.this);
                    }
                    // A fresh handler is made for each upload. Posting the runnable at once makes
                    // the first status check immediate; later checks follow every five seconds.
                    ugcHandler = new Handler();
                    ugcHandler.post(ugcVideoRunnable);

                } else if (intent.hasExtra("unregister")) {
                    // An unregister extra only detaches the receiver; if polling is running, it
                    // carries on.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(ugcBroadcastReceiver);
                    HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
                    Videos videosList = intent.getParcelableExtra("video");

                } else if (intent.hasExtra("completed")) {
                    HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
                    int completed = intent.getIntExtra("completed", 0);
                    int total = intent.getIntExtra("total", 0);

                } else {
                    HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
                }
            }

        }
    };
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * All startup work lives in populateAppData. It runs after setContentView so that Initialise
     * can find the progress bar and the retry button in the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_main);
        populateAppData();
    }

    /**
     * Builds the shared helpers in dependency order. pref comes first, because the running flag
     * and setLocale read it; tracking and both DAOs follow with this activity as listener; then
     * the retry button is wired to repeat the maintenance request. context must already be set,
     * which populateAppData does before calling this method.
     */
    private void Initialise() {
        pref = new SharedPreference(this);
        pref.setDashBoardRunning(true);
        Tracking.inItTracking(context);
        utilitiesDao = new UtilitiesDao(context, this);
        feedDao = new FeedDao(context, this);

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mButtonRetry = (Button) findViewById(R.id.button_retry);
        mButtonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryForMaintenanceStatus();
            }
        });

        // Applies the stored language to the base context before any fragment is created.
        setLocale(pref.getAppLanguage());
    }

    /**
     * Shows the spinner until the MAINTENANCE_AND_UPDATE reply hides it. The reply handler turns
     * the spinner and the retry button back on if putting its fragment on screen fails.
     */
    private void checkAppVersionAndMaintenance() {
        mProgressBar.setVisibility(View.VISIBLE);
        utilitiesDao.checkAppVersionAndMaintenance();
    }

    /**
     * Startup sequence for onCreate, and the order matters. context is set first, Initialise runs
     * before any preference access, the id bookkeeping runs before the launch event that reports
     * those ids, and the maintenance request goes last, since its reply decides what fills the
     * dashboard container.
     */
    private void populateAppData() {
        context = this;
        // The deferred link arrives in a callback. The video branch posts to the UI thread before
        // it touches fragments, while the collection and recipe branches start their activities
        // directly from the callback.
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData != null && appLinkData.getArgumentBundle() != null) {
                    try {
                        String targetUrl = appLinkData.getArgumentBundle().getString("target_url");
                        String uri = null;
                        int id = 0;
                        int schemaIndex;
                        int statingSlashIndex;
                        if (targetUrl != null) {
                            schemaIndex = targetUrl.indexOf("://") + 3;
                            statingSlashIndex = targetUrl.indexOf("/", schemaIndex);
                            uri = targetUrl.substring(schemaIndex, statingSlashIndex);

                            switch (uri) {
                                case "video":
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                    break;

                                case "collection":
                                    // Everything after that slash is the id. A non-numeric tail
                                    // makes parseInt throw NumberFormatException into the outer
                                    // catch, so no screen opens; the recipe branch below behaves
                                    // the same way.
                                    String collectionId = targetUrl.substring(statingSlashIndex + 1);
                                    id = Integer.parseInt(collectionId);
                                    Intent intent = new Intent(context, Browse.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("fromFeedHeaderCollection", true);
                                    bundle.putInt("id", id);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    break;

                                case "recipe":
                                    String recipeId = targetUrl.substring(statingSlashIndex + 1);

                                    id = Integer.parseInt(recipeId);
                                    Intent recipeIntent = new Intent(context, RecipeDetailActivity.class);
                                    recipeIntent.putExtra("recipe_id", id);
                                    startActivity(recipeIntent);
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Mixpanel instance used here only to register the First Time super property.
        final MixpanelAPI mixpanel = MixpanelAPI
                .getInstance(context, context.getString(R.string.mixpanel_token));

        MobileAds.initialize(getApplicationContext());

        Initialise();

        JSONObject firstStartMap = new JSONObject();
        pref.setFirstRun();
        // A missing unique id marks a first start: the First Time super property becomes True and
        // a unique id is derived from ANDROID_ID. Any later launch registers False instead.
        if (pref.getUniqueId() == null) {
            openAppLanguagePage = true;
            try {
                firstStartMap.put("First Time", "True");

                mixpanel.registerSuperProperties(firstStartMap);

                final String deviceId = Settings.Secure
                        .getString(getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                // nameUUIDFromBytes builds a name-based UUID, so the same ANDROID_ID always yields
                // the same unique id. If ANDROID_ID is null, getBytes throws, the catch swallows
                // it and setUniqueId is not called, so the next launch again takes this branch.
                pref.setUniqueId(UUID.nameUUIDFromBytes(deviceId.getBytes()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                firstStartMap.put("First Time", "False");
                mixpanel.registerSuperProperties(firstStartMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The device id is captured only while none is stored; later launches reuse the stored
        // value in their events.
        if (pref.getDeviceId() == null) {


            String androidId = Settings.Secure
                    .getString(getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);

            pref.setDeviceId(androidId);
        }

        // Starts the one-shot advertising id task only while no id is stored.
        if (pref.getAdvertisingId() == null) {
            getAdvertisingID.execute();
        }

        // The flag is set right after the call is issued, before any reply, so later launches do
        // not repeat it. A failed reply under Constants.FIRST_TIME_LOGIN sets the flag back to
        // false, and a later launch then tries again.
        if (pref.getAuthToken() != null && !pref.isFirstLoginCallMade()) {
            UsersModelDao usersModelDao = new UsersModelDao(context, this);
            usersModelDao.userFirstLogin();
            pref.setFirstUserLoginCall(true);
        }

        // DeleteFiles runs only when write permission was already granted; no permission is
        // requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            DeleteFiles deleteFiles = new DeleteFiles();
            deleteFiles.deleteAll();
        }
        // Load emoji data when it is not loaded yet
        if (EmojiMap.textCodes.size() == 0)
            utilitiesDao.getEmojiData();

        // Getting the token is asynchronous, so the launch event below reads whatever token
        // preferences already hold, not the one this call will fetch.
        registerGCM();

        // The launch event is sent only for intents that carry the launcher category and no launch
        // extra. Starts from a link or a notification that lack the category send nothing.
        if (getIntent().getCategories() != null &&
                getIntent().getCategories()
                        .contains(Intent.CATEGORY_LAUNCHER) && !getIntent().hasExtra("launch")) {
            Tracking.trackAppLaunch("launch");

            HashMap<String, String> currentEventProperties = new HashMap<>();

            // All values come straight from preferences and may be null. HashMap accepts null
            // values, so missing profile fields go into the event as null.
            currentEventProperties.put("device_id", pref.getDeviceId());
            currentEventProperties.put("user_id", pref.getUserId());
            currentEventProperties.put("source", "launch");
            currentEventProperties.put("reg_id", pref.getGCMRegistrationToken());
            currentEventProperties.put("advertising_id", pref.getAdvertisingId());

            // first_run mirrors isFirstRun as the string "true" or "false", because the event map
            // holds only strings.
            if (pref.isFirstRun()) {
                currentEventProperties.put("first_run", "true");
            } else {
                currentEventProperties.put("first_run", "false");
            }
            currentEventProperties.put("email_id", pref.getEmailId());
            currentEventProperties.put("followers_numbers", pref.getFollowerNumber());
            currentEventProperties.put("following_numbers", pref.getFollowingNumber());
            currentEventProperties.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
            currentEventProperties.put("gender", pref.getGender());
            currentEventProperties.put("dob", pref.getDob());
            currentEventProperties.put("user_type", pref.getUserType());

            Tracking.sendAwsEvent(getApplicationContext(), "App_Launch",
                    "App_Landing", currentEventProperties);
        }

        // The shortened share URL is fetched only while none is stored; until then
        // showInviteDialog falls back to the stored invite text.
        if (pref.getShortenUrlTracking() == null) {
            utilitiesDao.getShortenAppUrl();
        }
        // The bulk notification id wins when both extras are present, because the gcm branch is an
        // else. -1 is the default when the extra holds no int, and it skips the mark-seen call.
        if (getIntent().hasExtra("bulk_notification_id")) {

            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(
                        DashBoard.this, this);
                notificationModelDao
                        .markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else if (getIntent().hasExtra("gcm_notification_id")) {

            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(
                        DashBoard.this, this);
                notificationModelDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }
        // open_page must be present whenever fromNotification is set: a null Pages value makes the
        // switch throw NullPointerException, and nothing here catches it. Only Hamburger acts, and
        // it builds the drawer first so that Drawer is ready before openDrawer runs.
        if (getIntent().hasExtra("fromNotification")) {
            Pages page = (Pages) getIntent().getSerializableExtra("open_page");
            HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);

            switch (page) {
                case Hamburger:
                    super.onCreateDrawer(context);
                    Drawer.openDrawer(Gravity.LEFT);
                    break;

                case Editorial:
                    break;

                case WhatsCooking:
                    break;

                case SavedRecipes:
                    break;
            }
        }

        // Caches the display width in pixels in the static Constants.widthpx.
        Constants.widthpx = context.getResources().getDisplayMetrics().widthPixels;
        // The feed is not added here; the reply to this request decides between the maintenance
        // screen, the update dialog and the feed.
        checkAppVersionAndMaintenance();
        // Clears any stored upload id. onResume attaches the upload receiver only when this value
        // is -1, so a fresh start does not listen until something stores -1 again.
        pref.setUgcVideoId(0);
    }

    /**
     * Sends the FCM token with this device's ANDROID_ID to the server. It falls back to a
     * UtilitiesDao built without a listener when none exists yet. A JSONException is dropped
     * silently, and nothing is sent in that case.
     */
    private void sendRegistrationToServer(String token) {
        if (utilitiesDao == null) {
            utilitiesDao = new UtilitiesDao(this);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            String androidId = Settings.Secure
                    .getString(getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);

            jsonObject.put("dev_id", androidId);
            jsonObject.put("reg_id", token);
            jsonObject.put("is_fcm", true);
            utilitiesDao.sendGcmData(jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Blocking update prompt shown when the maintenance reply reports a newer version. It cannot
     * be cancelled from outside: Update opens the store page and finishes, while Cancel starts
     * Main in a cleared task with EXIT set and finishes, so this path never reaches the feed.
     */
    private void showAppUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DashBoard.this);
        builder.setTitle("New Version Available");
        builder.setMessage("We've updated the app with some great new features for you! For the app to work smoothly, you need to update it.");
        builder.setCancelable(false);
        builder.setPositiveButton("Update", (dialog, which) -> {
            Tracking.doTrack(
                    new TrackerData("event", "forced update", "click", "update"),
                    Tracking.Track.MajorDataPoint);

            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
            startActivity(marketIntent);
            finish();
        });

        builder.setNegativeButton(getString(R.string.cancel_without_underline), (dialog, which) -> {
            Tracking.doTrack(
                    new TrackerData("event", "forced update", "click", "cancel"),
                    Tracking.Track.MajorDataPoint);
            Intent startMain = new Intent(getApplicationContext(), Main.class);
            // CLEAR_TASK only takes effect together with NEW_TASK; with both set, every activity
            // in the task is dropped before Main starts.
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.putExtra("EXIT", true);
            startActivity(startMain);
            finish();
        });

        builder.show();
    }

    /**
     * Reopens the upload screen with the merged video URL. Resetting ugcVideoId to 0 lets
     * videosClicked start a new upload. When a draft has been received, the URL is also written
     * into it before it is put in the bundle.
     */
    public void UGCVideoPreviewClicked(String mergedUrl) {
        ugcVideoId = 0;

        Intent intent = new Intent(context, AddVideoRecipeActivity.class);
        intent.putExtra("merged_url", mergedUrl);
        if (finalVideo != null) {
            finalVideo.setUrl(mergedUrl);
            Bundle bundle = new Bundle();
            bundle.putParcelable("video", finalVideo);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, Constants.UGC_ACTIVITY);
    }

    public void addRecipeClicked(View view) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Pops the newest fragment back stack entry. The feed transactions add entries, so this can
     * remove the current feed and bring back what was in the container before it.
     */
    public void backButtonClick(View view) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Re-sends the stored FCM token and is called after each language change. Unlike
     * sendRegistrationToServer it reads the token from preferences; if none is stored,
     * JSONObject.put with a null value leaves reg_id out of the request.
     */
    public void callGcmApi() {
        try {
            if (utilitiesDao == null) {
                utilitiesDao = new UtilitiesDao(this);
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // Get Android Device Id
                String androidId = Settings.Secure
                        .getString(getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                jsonObject.put("dev_id", androidId);
                jsonObject.put("reg_id", pref.getGCMRegistrationToken());
                jsonObject.put("is_fcm", true);
                utilitiesDao.sendGcmData(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw code is saved first and then overwritten with the resource string for known codes.
     * An unknown code leaves the raw code stored and topic subscriptions unchanged. Each known
     * code subscribes to exactly one language bulk topic and unsubscribes from the other six.
     */
    @Override
    public void changeLanguageClicked(String language) {
        pref.setAppLanguage(language);

        switch (language) {
            case "en":
                pref.setAppLanguage(context.getString(R.string.language_english));
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "hi":
                pref.setAppLanguage(context.getString(R.string.language_hindi));

                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "mr":
                pref.setAppLanguage(context.getString(R.string.language_marathi));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "te":
                pref.setAppLanguage(context.getString(R.string.language_telugu));

                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "bn":
                pref.setAppLanguage(context.getString(R.string.language_bangla));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "gu":
                pref.setAppLanguage(context.getString(R.string.language_gujarati));

                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case "ta":
                pref.setAppLanguage(context.getString(R.string.language_tamil));

                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
        }

        // The stored language value is used as a string resource name. getIdentifier returns 0
        // when no such resource exists and getString(0) then throws, so the catch skips only this
        // tracking call and the rest of the method still runs.
        try {
            Tracking.doTrack(
                    new TrackerData("event",
                            "language change",
                            "click",
                            getResources().getString(getResources().getIdentifier(pref.getAppLanguage(), "string", getPackageName()))),
                    Tracking.Track.Verbose);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Tracking.trackLanguageAppLaunch(pref.getAppLanguage());

        setLocale(pref.getAppLanguage());

        // popBackStack is queued before the add, so the old feed entry is removed first. The new
        // HomeFragment, built after the locale change, is then added under FEED_FRAGMENT with its
        // own back stack entry.
        getSupportFragmentManager().popBackStack();
        HomeFragment illustratedSteps = new HomeFragment();
        getSupportFragmentManager().beginTransaction().add(
                R.id.dashboard_container, illustratedSteps,
                FEED_FRAGMENT).addToBackStack(null).commit();
        // Rebuilds the drawer after the locale change, then sends the token again.
        super.onCreateDrawer(context);
        callGcmApi();
    }

    /**
     * Goes through the toggle in navDrawerClick, passing null because the view is never read: an
     * open drawer closes and a closed one opens.
     */
    @Override
    public void closeDrawer() {
        navDrawerClick(null);
    }

    @Override
    public void inviteFriendsClicked() {
        showInviteDialog();
    }

    /**
     * Button form of changeLanguageClicked. The clicked view id picks the language instead of a
     * code, the resource string is stored directly, and exactly one language bulk topic ends up
     * subscribed. An id that is not in the switch leaves the stored language and the topics
     * unchanged, but still tracks, resets the locale and rebuilds the feed.
     */
    public void languageButtonClicked(View view) {
        switch (view.getId()) {

            case R.id.benglaBtn:
                pref.setAppLanguage(context.getString(R.string.language_bangla));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.englishBtn:
                pref.setAppLanguage(context.getString(R.string.language_english));
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.gujaratiBtn:
                pref.setAppLanguage(context.getString(R.string.language_gujarati));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.hindiBtn:
                pref.setAppLanguage(context.getString(R.string.language_hindi));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.marathiBtn:
                pref.setAppLanguage(context.getString(R.string.language_marathi));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.tamilBtn:
                pref.setAppLanguage(context.getString(R.string.language_tamil));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
            case R.id.teluguBtn:
                pref.setAppLanguage(context.getString(R.string.language_telugu));
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.ENGLISH_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.HINDI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.MARATHI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().subscribeToTopic(Constants.TELUGU_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.BENGLA_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.GUJARATI_BULK_NOTIFICATION);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Constants.TAMIL_BULK_NOTIFICATION);

                break;
        }

        // Same resource-name lookup as in changeLanguageClicked; String.valueOf turns a null
        // language into the text "null", and a failed lookup only skips this tracking call.
        try {
            Tracking.doTrack(
                    new TrackerData("event",
                            "language select",
                            "click",
                            getResources().getString(getResources().getIdentifier(String.valueOf(pref.getAppLanguage()), "string", getPackageName()))),
                    Tracking.Track.Verbose);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setLocale(pref.getAppLanguage());
        Tracking.trackLanguageAppLaunch(pref.getAppLanguage());

        getSupportFragmentManager().popBackStack();
        HomeFragment illustratedSteps = new HomeFragment();
        getSupportFragmentManager().beginTransaction().add(
                R.id.dashboard_container, illustratedSteps,
                FEED_FRAGMENT).addToBackStack(null).commit();
        super.onCreateDrawer(context);

        callGcmApi();
    }

    /**
     * Toggles the left drawer. The view argument is ignored, which lets closeDrawer call this
     * method with null.
     */
    public void navDrawerClick(View view) {
        if (!Drawer.isDrawerOpen(Gravity.LEFT)) {
            Drawer.openDrawer(Gravity.LEFT);
        } else {
            Drawer.closeDrawer(Gravity.LEFT);
        }
    }

    public void noInternetAccess() {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Handles only the add-recipe request code combined with result code 1001. CheckUserLoggedIn
     * gates opening the drafts list, and the slide animation is applied right after startActivity,
     * where overridePendingTransition has to be called to take effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADD_RECIPE_ACTIVITY &&
                resultCode == 1001) {
            try {
                if (CheckUserLoggedIn.check(context, pref, "add recipe",
                        "draft view")) {
                    startActivity(new Intent(this, UsersDraftMain.class));
                    overridePendingTransition(R.anim.right_in, R.anim.stay);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back never pops the fragment back stack here, because super is not called. Instead, two
     * presses within 2000 ms finish the activity. A press at 0 ms sets the flag and shows the
     * toast; a press at 1500 ms finishes; with no second press, the delayed runnable clears the
     * flag at 2000 ms and the next press starts over.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Stops the polling loop so that no status check is posted for a destroyed activity, and
     * records in preferences that the dashboard has finished. The unregister call sits in a try,
     * since the receiver may or may not be attached at this point.
     */
    @Override
    public void onDestroy() {
        Tracking.stopService();
        if (pref != null) {
            pref.setAppOpened(true);
            pref.setDashBoardFinished(true);
        }
        if (ugcHandler != null) {
            ugcHandler.removeCallbacks(ugcVideoRunnable);
        }
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(ugcBroadcastReceiver);
        } catch (Exception e) {
            // Do nothing
        }
        super.onDestroy();
    }

    /**
     * Handles the list reply tagged Constants.INITIALIZER. Entries are read by position: 0 is a
     * JSONObject with an action, 1 a HiddenCollection, 2 a value that may be a String video id,
     * and 3 any non-null value that opens the rate-us dialog. The list must hold at least four
     * entries, since get(1) to get(3) run outside the try.
     */
    @Override
    public void onListRequestSuccessful(ArrayList result, int tag, boolean success) {
        if (tag == Constants.INITIALIZER && success) {
            JSONObject jsonObject = (JSONObject) result.get(0);
            try {
                String decision = jsonObject.getString("action");
                // continue does nothing, forceupdate shows a dialog that cannot be cancelled, and
                // updateavailable shows a dialog that can be snoozed for one day; any other action
                // is ignored. A missing action throws JSONException into the catch, so no dialog
                // shows, but the later entries are still read.
                switch (decision) {
                    case "continue":
                        break;
                    case "forceupdate":
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("New Version Available");
                        builder.setMessage("We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracking.doTrack(
                                        new TrackerData("event", "forced update", "click", "update"),
                                        Tracking.Track.MajorDataPoint);

                                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                marketIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                startActivity(marketIntent);
                                finish();
                            }

                        });
                        builder.setNegativeButton(getString(R.string.cancel_without_underline), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Tracking.doTrack(
                                        new TrackerData("event", "forced update", "click", "cancel"),
                                        Tracking.Track.MajorDataPoint);
                                Intent startMain = new Intent(getApplicationContext(), Main.class);
                                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startMain.putExtra("EXIT", true);
                                startActivity(startMain);
                                finish();
                            }

                        });
                        builder.show();
                        break;
                    case "updateavailable":
                        final long now = System.currentTimeMillis();
                        // 86400000 ms is 24 hours (24 x 60 x 60 x 1000). A reply 23 hours after
                        // the stored time gives 82800000, which is not above the limit, so no
                        // dialog shows; one day plus one millisecond later the dialog shows again.
                        // A stored time of 0 always passes.
                        if (now - pref.getClickeTimeLater() > 86400000L) {

                            AlertDialog.Builder update_builder = new AlertDialog.Builder(context);
                            update_builder.setTitle("New Version Available");
                            update_builder.setMessage("We've made some big improvements on the app for you. Update the app for an improved recipe experience.");
                            update_builder.setCancelable(false);
                            update_builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Tracking.doTrack(
                                            new TrackerData("event", "option update", "click", "update"),
                                            Tracking.Track.MajorDataPoint);

                                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                    marketIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                    startActivity(marketIntent);
                                    finish();
                                }
                            });

                            update_builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Tracking.doTrack(
                                            new TrackerData("event", "option update", "click", "later"),
                                            Tracking.Track.MajorDataPoint);
                                    // Stores the time captured when the dialog was built, not the
                                    // time of the click, as the start of the one-day snooze.
                                    pref.setClickTimeLater(now);
                                    dialog.dismiss();
                                }
                            });
                            update_builder.show();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (result.get(1) != null) {
                HiddenCollection hiddenCollection = (HiddenCollection) result.get(1);
                HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
            }
            if (result.get(2) != null) {
                if (result.get(2) instanceof String) {
                    String videoId = (String) result.get(2);
                }
                HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
            }
            if (result.get(3) != null) {
                showRateUsDialog();
            }
        }

    }

    /**
     * Keeps getIntent current, so later reads such as the feed arguments see the newest intent.
     * The extras handling in onCreate does not run again for it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Handles single-object replies by tag. FORCE_UPDATE repeats the action handling of the list
     * callback for a plain JSONObject, UGC_VIDEO_CHECK drives the upload notifications, and
     * MAINTENANCE_AND_UPDATE decides what fills the dashboard container. Failed replies are
     * ignored except for the first-login reset, and unknown tags fall through.
     */
    @Override
    public void onObjectRequestSuccessful(Object result, int tag, boolean success) {
        switch (tag) {

            case Constants.FIRST_TIME_LOGIN:
                if (!success) {
                    pref.setFirstUserLoginCall(false);
                }
                break;
            case Constants.FORCE_UPDATE:
                if (success) {
                    JSONObject jsonObject = (JSONObject) result;
                    try {
                        String decision = jsonObject.getString("action");
                        switch (decision) {
                            case "continue":
                                break;
                            case "forceupdate":
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("New Version Available");
                                builder.setMessage("We've updated the app with some great new features for you! For the app to work smoothly, you need to update it. ");
                                builder.setCancelable(false);
                                builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Tracking.doTrack(
                                                new TrackerData("event", "forced update", "click", "update"),
                                                Tracking.Track.MajorDataPoint);

                                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                        marketIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                        startActivity(marketIntent);
                                        finish();
                                    }

                                });
                                builder.setNegativeButton(getString(R.string.cancel_without_underline), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Tracking.doTrack(
                                                new TrackerData("event", "forced update", "click", "cancel"),
                                                Tracking.Track.MajorDataPoint);
                                        Intent startMain = new Intent(getApplicationContext(), Main.class);
                                        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startMain.putExtra("EXIT", true);
                                        startActivity(startMain);
                                        finish();
                                    }

                                });
                                builder.show();
                                break;
                            case "updateavailable":
                                final long now = System.currentTimeMillis();
                                // Same one-day snooze as the list reply. Both read and write the
                                // same stored time, so choosing Later in either dialog silences
                                // both.
                                if (now - pref.getClickeTimeLater() > 86400000L) {

                                    AlertDialog.Builder update_builder = new AlertDialog.Builder(context);
                                    update_builder.setTitle("New Version Available");
                                    update_builder.setMessage("We've made some big improvements on the app for you. Update the app for an improved recipe experience.");
                                    update_builder.setCancelable(false);
                                    update_builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Tracking.doTrack(
                                                    new TrackerData("event", "option update", "click", "update"),
                                                    Tracking.Track.MajorDataPoint);

                                            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                            marketIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                                            startActivity(marketIntent);
                                            finish();
                                        }
                                    });

                                    update_builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Tracking.doTrack(
                                                    new TrackerData("event", "option update", "click", "later"),
                                                    Tracking.Track.MajorDataPoint);
                                            pref.setClickTimeLater(now);
                                            dialog.dismiss();
                                        }
                                    });
                                    update_builder.show();
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            case Constants.UGC_VIDEO_CHECK:
                if (success) {
                    JSONObject videoInfo = (JSONObject) result;
                    int status = 0;
                    String url = null;
                    try {
                        // The status is read first, so it keeps its value even if a later field
                        // throws. url is kept only when present and not blank; otherwise it stays
                        // null, and null is what the ready notification and the draft receive.
                        status = videoInfo.getInt("status");
                        if (!videoInfo.isNull("url") && videoInfo.getString("url").trim().length() > 0) {
                            url = videoInfo.getString("url");
                        }
                        if (!videoInfo.isNull("cropped_videos_url")) {
                            JSONArray jsonArray = videoInfo.getJSONArray("cropped_videos_url");
                            // k walks the cropped URL array and moves on only at video steps, so
                            // URLs are assigned to video steps in order. Steps [video, text,
                            // video] with the array [a, b] give step 0 a and step 2 b. A shorter
                            // array throws JSONException at the missing index and leaves the later
                            // video steps unchanged. finalVideo must already be set by a videoData
                            // broadcast whenever cropped URLs arrive, because a null draft is not
                            // caught here.
                            int k = 0;
                            for (int i = 0; i < finalVideo.getStepsVideosArrayList().size(); i++) {
                                if (finalVideo.getStepsVideosArrayList().get(i).getStepType().equals("video")) {
                                    finalVideo.getStepsVideosArrayList().get(i).setFileUrl(jsonArray.getString(k));
                                    k++;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // 100 is the top of the progress scale used below, so it counts as finished:
                    // polling stops, the count resets, and the ready notification replaces the
                    // progress one because both use the same notification id.
                    if (status == 100) {
                        notificationCallCheckCount = 0;
                        if (ugcHandler != null) {
                            ugcHandler.removeCallbacks(ugcVideoRunnable);
                            ugcHandler = null;
                        }
                        Uri sound = RingtoneManager
                                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Notification channels exist only from Android O on; the channel is
                        // created again on every poll result, with the same id and settings each
                        // time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            final NotificationChannel mChannel = new NotificationChannel(
                                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

                            mChannel.enableVibration(true);
                            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                            mChannel.setShowBadge(false);
                            notificationManager.createNotificationChannel(mChannel);
                        }

                        // The ready notification plays the default notification sound and
                        // disappears when tapped, because auto-cancel is set.
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(this, CHANNEL_ID)
                                        .setSmallIcon(R.mipmap.app_icon_notification)
                                        .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                                        .setSound(sound)
                                        .setAutoCancel(true)
                                        .setContentTitle(getString(R.string.your_video_is_ready))
                                        .setContentText(getString(R.string.click_to_see_your_video));

                        // Tapping the ready notification opens the upload screen with the merged
                        // URL and, when a draft exists, the draft updated with that URL.
                        Intent notificationIntent = new Intent(this, AddVideoRecipeActivity.class);
                        notificationIntent.putExtra("merged_url", url);
                        if (finalVideo != null) {
                            finalVideo.setUrl(url);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("video", finalVideo);
                            notificationIntent.putExtras(bundle);
                        }
                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                        stackBuilder.addNextIntent(notificationIntent);

                        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same
                        // request code 0, so the extras of this intent are the ones delivered on
                        // tap.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                        builder.setContentIntent(pendingIntent);
                        notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO, builder.build());


                        // With the video ready, the receiver listens again for the next upload.
                        // Unregistering first prevents a second registration of the same receiver,
                        // which LocalBroadcastManager would otherwise deliver to twice.
                        IntentFilter ugcBroadcastFilter = new IntentFilter("ugc_broadcast");
                        try {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(ugcBroadcastReceiver);
                        } catch (Exception e) {
                            // Do nothing
                        }

                        LocalBroadcastManager.getInstance(this).registerReceiver(ugcBroadcastReceiver,
                                ugcBroadcastFilter);
                    } else {
                        // Any other status, including 0 when the JSON could not be read, posts or
                        // updates the progress notification under the same id.
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            final NotificationChannel mChannel = new NotificationChannel(
                                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

                            mChannel.enableVibration(true);
                            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                            mChannel.setShowBadge(false);
                            notificationManager.createNotificationChannel(mChannel);
                        }
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(this, CHANNEL_ID)
                                        .setSmallIcon(R.mipmap.app_icon_notification)
                                        .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                                        .setAutoCancel(true)
                                        .setContentTitle(getString(R.string.preparing_your_video));

                        // Only the first progress notification after a finished video sets high
                        // priority and the extra defaults; later updates leave both unset.
                        if(notificationCallCheckCount == 0){
                            try{
                                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                                builder.setDefaults(2);
                            } catch (Exception e){
                            }
                        }

                        notificationCallCheckCount ++;

                        // The status is shown as a determinate bar out of 100; for example, status
                        // 40 fills 40 percent of the bar.
                        builder.setProgress(100, status, false);

                        notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO, builder.build());

                    }

                    HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);

                    if (illustratedSteps != null) {
                        String videoText = null;
                        if (url != null) {
                            videoText = getString(R.string.your_video_is_ready);
                        } else {
                            videoText = getString(R.string.preparing_your_video);
                        }
                    }
                }
                break;

            case Constants.MAINTENANCE_AND_UPDATE:
                if (success) {
                    // Gson parses the text that result.toString produces, so the reply object must
                    // print as the JSON of a MaintenanceResponse.
                    MaintenanceResponse maintenanceResponse = new Gson()
                            .fromJson(result.toString(), MaintenanceResponse.class);

                    // Maintenance takes priority over the version check. An existing maintenance
                    // fragment is reused by its tag, given the response as its arguments, and
                    // replaces whatever is in the container. If the transaction throws, the
                    // spinner and the retry button come back so the user can ask again.
                    if (maintenanceResponse.getIsEnabled()) {
                        AppVersionAndMaintenanceFragment fragmentMaintenance =
                                (AppVersionAndMaintenanceFragment) getSupportFragmentManager().findFragmentByTag("fragment_app_version_and_maintenance");

                        if (fragmentMaintenance == null) {
                            fragmentMaintenance = new AppVersionAndMaintenanceFragment();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("app_maintenance_data", maintenanceResponse);
                        fragmentMaintenance.setArguments(bundle);

                        try {
                            mProgressBar.setVisibility(View.GONE);
                            mButtonRetry.setVisibility(View.GONE);
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                            transaction.replace(
                                    R.id.dashboard_container, fragmentMaintenance,
                                    "fragment_app_version_and_maintenance")
                                    .commit();
                        } catch (Exception e) {
                            e.printStackTrace();

                            mProgressBar.setVisibility(View.VISIBLE);
                            mButtonRetry.setVisibility(View.VISIBLE);
                        }
                    } else { // It means maintenance is not enabled. Now check for the app version.

                        // The latest version from the response is compared with the installed one.
                        // When an update is needed the blocking dialog shows instead, so that path
                        // never adds the feed.
                        boolean isUpdateNeeded = Utilities.isUpdateAvailable(maintenanceResponse.getLatestAppVersion(),
                                Utilities.getAppVersion(this));

                        if (isUpdateNeeded) {
                            showAppUpdateDialog();
                        } else {
                            try {
                                Tracking.trackLanguageAppLaunch(pref.getAppLanguage());
                                HomeFragment illustratedSteps = new HomeFragment();
                                // The launch extras (e.g. a push's "foodbook_slug") reach the feed as its arguments.
                                illustratedSteps.setArguments(getIntent().getExtras());
                                // replace with addToBackStack means a later popBackStack, as in
                                // backButtonClick and the language methods, removes this feed
                                // entry.
                                getSupportFragmentManager().beginTransaction().replace(
                                        R.id.dashboard_container, illustratedSteps,
                                        FEED_FRAGMENT).addToBackStack(null).commit();

                                // The spinner and the retry button are hidden only after a
                                // successful commit; if the commit throws, both show again.
                                mProgressBar.setVisibility(View.GONE);
                                mButtonRetry.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();

                                mProgressBar.setVisibility(View.VISIBLE);
                                mButtonRetry.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;

            // Tag 70 with a successful reply shows the rate-us dialog, the same dialog the
            // INITIALIZER list opens through its fourth entry.
            case 70:
                if (success) {
                    showRateUsDialog();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action; any other item goes to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Undoes the notificationCount registration made in onResume, so the pair stays balanced
     * across pause and resume cycles, and marks the dashboard as not running.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
        Tracking.pauseAws();
    }

    @Override
    public void onRecipeDelete(int recipeId) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Rebuilds the drawer on every resume inside a try, so a failure there does not stop the rest
     * of the method. Then it attaches the notificationCount receiver, sets the running flags and
     * resumes tracking.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            super.onCreateDrawer(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("notificationCount"));

        if (pref != null) {
            pref.setDashBoardRunning(true);
            pref.setDashBoardFinished(false);
        }
        Tracking.resumeAws();

        // A stored upload id of -1 attaches the upload receiver again; unregistering first keeps
        // the same receiver from being registered twice.
        if (pref.getUgcVideoId() == -1) {
            IntentFilter ugcBroadcastFilter = new IntentFilter("ugc_broadcast");
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(ugcBroadcastReceiver);
            } catch (Exception e) {
                // Do nothing
            }

            LocalBroadcastManager.getInstance(this).registerReceiver(ugcBroadcastReceiver,
                    ugcBroadcastFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Open-only counterpart to navDrawerClick; it does nothing when the drawer is already open.
     */
    public void openNavDrawer() {
        if (!Drawer.isDrawerOpen(Gravity.LEFT)) {
            Drawer.openDrawer(Gravity.LEFT);
        }
    }

    public void overlayClick(View view) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    public void recipesFeedClicked(View view) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Getting the token is asynchronous. On success the token is stored before it is sent, so
     * callGcmApi later reads the same value. The sent flag is set as soon as the send call is
     * issued, not when the server answers. The general bulk topic subscription is issued on every
     * call, whether or not a token arrives.
     */
    public void registerGCM() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            Log.e("newToken", token);
            pref.setGCMRegistrationToken(token);
            sendRegistrationToServer(token);
            pref.setTokenSentToServer(true);
        });
        FirebaseMessaging.getInstance().subscribeToTopic(Constants.BULK_NOTIFICATION);

    }

    /**
     * Handler for the retry button; it repeats the maintenance request and shows the spinner
     * again.
     */
    public void retryForMaintenanceStatus() {
        checkAppVersionAndMaintenance();
    }

    public void savedRecipeClicked(View view) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Records the tap twice, once through doTrack and once as a Tap_Search event with the device
     * and user ids, then opens HomeActivity in explore mode. overridePendingTransition(0, 0)
     * removes the switch animation.
     */
    public void searchButtonClicked(View view) {
        Tracking.doTrack(
                new TrackerData("event", "feed card", "click", "search_icon"),
                Tracking.Track.Verbose);
        HashMap<String, String> currentEventProperties = new HashMap<>();

        currentEventProperties.put("device_id", pref.getDeviceId());
        currentEventProperties.put("user_id", pref.getUserId());

        Tracking.sendAwsEvent(getApplicationContext(), "Tap_Search",
                "App_Landing", currentEventProperties);
        startActivity(new Intent(this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
        overridePendingTransition(0, 0);
    }

    /**
     * Applies the language to the base context through LocaleChange; every caller here passes the
     * stored preference value.
     */
    public void setLocale(String lang) {
        LocaleChange.setLocale(getBaseContext(), lang);
    }

    /**
     * The dialog layout comes from Dialogs.getView. The try also covers views missing from that
     * layout: setting a listener on a null view throws, and then the dialog is never shown.
     */
    public void showInviteDialog() {
        final Dialog dialog = Dialogs.getView(DashBoard.this, Constants.INVITE_POPUP, null);

        TextView textWhatsapp, cross;

        try {
            textWhatsapp = (TextView) dialog.findViewById(R.id.whatsApp);
            textWhatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracking.doTrack(
                            new TrackerData("event", "unlock recipes dialog", "click", "whatsapp"),
                            Tracking.Track.Verbose);
                    Intent whatsappIntent = new Intent();
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.setAction(Intent.ACTION_SEND);
                    // Without a shortened URL, the stored invite text is sent as it is; with one,
                    // a fixed recommendation sentence followed by the URL is sent. setPackage
                    // limits the share to that single package.
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, (pref.getShortenUrlTracking() == null) ? pref.getInvitePopupWhatsapptext() : "I would really like to recommend this recipe app to you. Do try it out " + pref.getShortenUrlTracking());
                    whatsappIntent.setType("text/plain");
                    // startActivity throws when no app in that package can handle the intent. The
                    // toast reports this, and the dialog closes in either case.
                    try {
                        startActivity(whatsappIntent);
                    } catch (Exception ex) {
                        Toast.makeText(context, "WhatsApp is not installed on your phone",
                                Toast.LENGTH_LONG).show();

                    }
                    dialog.dismiss();
                }
            });

            cross = (TextView) dialog.findViewById(R.id.cross);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yes records through utilitiesDao that the user chose to rate, then opens the store listing;
     * No only tracks the click. utilitiesDao must already exist, which Initialise guarantees in
     * onCreate.
     */
    public void showRateUsDialog() {
        final Dialog dialog = Dialogs.getView(DashBoard.this, Constants.RATE_US_DIALOG, null);

        TextView textYes, textNo;

        try {
            textYes = (TextView) dialog.findViewById(R.id.yes);
            textYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracking.doTrack(
                            new TrackerData("event", "rate us dialog", "click", "yes"),
                            Tracking.Track.Verbose);
                    utilitiesDao.setSessionHasRatedClicked();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=in.prirevo.android"));
                    startActivity(i);
                    dialog.dismiss();
                }
            });

            textNo = (TextView) dialog.findViewById(R.id.no);
            textNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracking.doTrack(
                            new TrackerData("event", "rate us dialog", "click", "no"),
                            Tracking.Track.Verbose);
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void specialRecipesClicked() {
        startActivity(new Intent(context, PremiumContent.class));
    }

    /**
     * Sends the user back to the upload screen with the draft after a failed video. Steps whose
     * file was not uploaded get setAmazonId(-1) before the draft is bundled, and ugcVideoId
     * returns to 0 so a new upload is allowed.
     */
    public void ugcVideoFail() {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);

        ugcVideoId = 0;

        Intent intent = new Intent(context, AddVideoRecipeActivity.class);
        if (finalVideo != null) {
            for (int i = 0; i < finalVideo.getStepsVideosArrayList().size(); i++) {
                if (!finalVideo.getStepsVideosArrayList().get(i).isFileUploaded())
                    finalVideo.getStepsVideosArrayList().get(i).setAmazonId(-1);
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("video", finalVideo);
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, Constants.UGC_ACTIVITY);
    }

    /**
     * Reads the installed versionCode and passes it to checkForUpdate. On NameNotFoundException no
     * check is sent, and versionCode keeps its default of 0 unused.
     */
    public void updateCheckCall() {
        PackageInfo pInfo = null;
        int versionCode = 0;

        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
            utilitiesDao.checkForUpdate(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void videoClicked(View view) {

        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    /**
     * Starts a new upload only for a logged-in user with no upload pending, meaning ugcVideoId is
     * 0. While a video is still being processed, a toast refuses the request instead.
     */
    public void videosClicked(View view) {
        if (CheckUserLoggedIn.check(context,
                pref, "feed", "ugc video")) {
            if (ugcVideoId == 0) {
                Intent intent = new Intent(this, AddVideoRecipeActivity.class);
                startActivityForResult(intent, Constants.UGC_ACTIVITY);
            } else {
                Toast.makeText(this, getString(R.string.you_cannot_upload_another_video_till_you_finish_uploading_current_video), Toast.LENGTH_LONG)
                        .show();
            }

        }
    }

    public void whatsCookingClicked(View view) {
        HomeFragment illustratedSteps = (HomeFragment) getSupportFragmentManager().findFragmentByTag(FEED_FRAGMENT);
    }

    @Override
    public void changePasswordClicked() {
    }

    /**
     * Values carried in the open_page extra of notification intents; in onCreate only Hamburger
     * opens anything.
     */
    public enum Pages {Hamburger, SavedRecipes, WhatsCooking, Editorial}

}
