package in.prirevo.android.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.Browse;
import in.prirevo.android.CommunityQuestionAnswers;
import in.prirevo.android.Contest;
import in.prirevo.android.CookbookInfo;
import in.prirevo.android.DashBoard;
import in.prirevo.android.EditorialAllCollectionActivity;
import in.prirevo.android.EditorialFoodStoryFullDetail;
import in.prirevo.android.PremiumContent;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.UsersDraftMain;
import in.prirevo.android.VideosPage;
import in.prirevo.android.VideosView;
import in.prirevo.android.YoutubeVideo;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.adapters.EditorialAdapterNew;
import in.prirevo.android.dao.GcmDao;
import in.prirevo.android.emoji.EmojiMap;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.volley.RequestCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class MyGcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyGcmListenerService";
    public SharedPreference pref;
    public GcmDao gcmDao;

    private void sendNotification(String text, final String type, final String respective_slug, final int entity_id,
                                  final String title, final String banner_image_url, String icon_image_url, final int recipe_id, String layout,
                                  final int bulk_notification_id, final int notification_id, String entity_primary_language) {
        boolean entry_notification = false;
        boolean showNotification = true;
        try {
            // Decoding turns percent escapes into characters and '+' into spaces. On any failure,
            // including null text, the text is kept as received.
            text = URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        PendingIntent resultPendingIntent;
        Intent notificationIntent = new Intent(this, DashBoard.class);
        // parent entry of the back stack when the dashboard is not running
        Intent dashBoardIntent = notificationIntent;
        // This is the id passed to notify(): 0 by default, 100 for update-available and 1 for
        // personal activity types. A notification with an id already on screen replaces it, so
        // each of these groups keeps only its latest.
        int flagID = 0;
        // dashBoardIntent and notificationIntent are one object at this point, so this extra lands
        // on the dashboard entry of the back stack. Cases that reassign notificationIntent leave
        // it off the target, while dashboard-only cases add their own extras to that same object.
        notificationIntent.putExtra("launch", false);
        switch (type) {
            case "recipe-view":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                // The stack is filled only when the dashboard is not running, as the dashboard
                // entry and then the target, so Back from the target returns to the dashboard.
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "recipe-by-followed-user":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "profile-view":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "profile-following":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                notificationIntent.putExtra("notification_key", "openFollowing");
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "profile-follower":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                notificationIntent.putExtra("notification_key", "openFollower");
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "profile-discussion":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                notificationIntent.putExtra("notification_key", "openDiscussion");
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "profile-foodbooks":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                notificationIntent.putExtra("notification_key", "openFoodbooks");
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "restaurant-recipes":
                notificationIntent = new Intent(this, PremiumContent.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "premium-content":
                notificationIntent = new Intent(this, PremiumContent.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "recipe-rating":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "recipe-appreciation":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "recipe-like":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "recipe-vote":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "add-recipe-page":
                notificationIntent = new Intent(this, AddRecipes.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "open-app":
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "open-editorial-page":
                notificationIntent.putExtra("fromNotification", true);
                // Dashboard-page types put their extras on the dashboard intent itself and add it
                // as the only stack entry.
                notificationIntent.putExtra("open_page", DashBoard.Pages.Editorial);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "add-video":
                notificationIntent = new Intent(this, AddVideoRecipeActivity.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "trending-collection":
                notificationIntent = new Intent(this, EditorialAllCollectionActivity.class);
                notificationIntent.putExtra("clickCheck", EditorialAdapterNew.EditorialFeedClickCheck.SeeAllVideoCollection);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "trending-stories":
                notificationIntent = new Intent(this, EditorialAllCollectionActivity.class);
                notificationIntent.putExtra("clickCheck", EditorialAdapterNew.EditorialFeedClickCheck.SeeAllFoodStories);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "food-story-page":
                notificationIntent = new Intent(this, EditorialFoodStoryFullDetail.class);
                notificationIntent.putExtra("id", entity_id);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "recipe-comment":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                notificationIntent.putExtra("open_comments", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "question-image-like":
                notificationIntent = new Intent(this, CommunityQuestionAnswers.class);
                notificationIntent.putExtra("question_id", entity_id);
                notificationIntent.putExtra("CheckUpdate", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "youtube-video-view":
                notificationIntent = new Intent(this, YoutubeVideo.class);
                notificationIntent.putExtra("url", respective_slug);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "video-view":
                notificationIntent = new Intent(this, VideosView.class);
                notificationIntent.putExtra("video_id", entity_id);
                notificationIntent.putExtra("name", respective_slug);
                notificationIntent.putExtra("page", "notification");
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "video-page-view":
                notificationIntent = new Intent(this, VideosPage.class);
                notificationIntent.putExtra("notification_launch", true);

                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "update-available":
                flagID = 100;
                // The store listing opens through ACTION_VIEW with no parent entry, so the stack
                // holds only this intent.
                notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse("market://details?id=in.prirevo.android"));
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "recipe-video-view":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                notificationIntent.putExtra("video_scroll", true);

                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "fragment_explore-result":
                notificationIntent = new Intent(this, Browse.class);
                Bundle exploreCategoryBundle = new Bundle();
                exploreCategoryBundle.putString("search_keyword", respective_slug);
                exploreCategoryBundle.putBoolean("CheckUpdate", true);
                notificationIntent.putExtras(exploreCategoryBundle);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "collection-view-standard":
                notificationIntent = new Intent(this, Browse.class);
                Bundle browsebundle = new Bundle();
                // respective_slug must be numeric here. This switch runs outside the try below, so
                // a bad slug propagates to onMessageReceived before the count changes or anything
                // is shown.
                browsebundle.putInt("collection_standard_gcm", Integer.parseInt(respective_slug));
                browsebundle.putBoolean("CheckUpdate", true);
                notificationIntent.putExtras(browsebundle);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "question-answer":
                notificationIntent = new Intent(this, CommunityQuestionAnswers.class);
                notificationIntent.putExtra("question_id", entity_id);
                notificationIntent.putExtra("answer_id", recipe_id);
                notificationIntent.putExtra("CheckUpdate", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "appreciation-reply":
                notificationIntent = new Intent(this, RecipeDetailActivity.class);
                notificationIntent.putExtra("recipe_id", entity_id);
                notificationIntent.putExtra("appreciation_id", recipe_id);
                notificationIntent.putExtra("open_appreciation", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;

            case "open-hamburger":
                notificationIntent.putExtra("fromNotification", true);
                notificationIntent.putExtra("open_page", DashBoard.Pages.Hamburger);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "whats-cooking":
                notificationIntent.putExtra("fromNotification", true);
                notificationIntent.putExtra("open_page", DashBoard.Pages.WhatsCooking);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "foodbook-view":
                notificationIntent = new Intent(this, DashBoard.class);
                // Same rule as for collections: a non-numeric slug ends the call before the count
                // or the notification.
                notificationIntent.putExtra("foodbook_slug", Integer.parseInt(respective_slug));
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "cookbook-page":
                notificationIntent = new Intent(this, CookbookInfo.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "drafts-page":
                notificationIntent = new Intent(this, UsersDraftMain.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "special-recipes-unlocked":
                notificationIntent = new Intent(this, PremiumContent.class);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "saved-recipes":
                notificationIntent.putExtra("fromNotification", true);
                notificationIntent.putExtra("open_page", DashBoard.Pages.SavedRecipes);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "contest-view":
                notificationIntent = new Intent(this, Contest.class);
                notificationIntent.putExtra("contest_slug", respective_slug);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "contest-entries-page":
                notificationIntent = new Intent(this, Contest.class);
                notificationIntent.putExtra("contest_slug", respective_slug);
                notificationIntent.putExtra("view_entries", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "past-contest":
                notificationIntent = new Intent(this, Contest.class);
                notificationIntent.putExtra("open_past_contest", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "user-recipe-view":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                notificationIntent.putExtra("openRecipe", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            case "user-follow":
                notificationIntent = new Intent(this, ChefProfile.class);
                notificationIntent.putExtra("username", respective_slug);
                notificationIntent.putExtra("CheckUpdate", true);
                if (!pref.isDashBoardRunning()) {
                    stackBuilder.addNextIntent(dashBoardIntent);
                    stackBuilder.addNextIntent(notificationIntent);
                }
                break;
            default:
                notificationIntent = new Intent();
                // unknown types are not shown
                showNotification = false;
                break;
        }

        // -1 marks an id that was absent or did not parse; such ids are not forwarded to the
        // opened screen.
        if (bulk_notification_id != -1)
            notificationIntent.putExtra("bulk_notification_id", bulk_notification_id);

        if (notification_id != -1)
            notificationIntent.putExtra("gcm_notification_id", notification_id);

        if (entity_primary_language != null)
            notificationIntent.putExtra("app_language", entity_primary_language);

        // personal activity notifications raise the unread count and share one notification id
        switch (type) {
            case "user-follow":
            case "recipe-comment":
            case "recipe-by-followed-user":
            case "question-image-like":
            case "recipe-rating":
            case "appreciation-reply":
            case "question-answer":
            case "recipe-appreciation":
            case "recipe-like":
                // The count is stored before the image download starts, so the notificationCount
                // broadcast sent after notify() sees the new value.
                pref.setNotificationCount(pref.getNotificationCount() + 1);
                flagID = 1;
                entry_notification = true;
                break;
            default:
                break;
        }

        if (showNotification) {
            try {
                // The back stack (dashboard, then target) is used only when the dashboard is not
                // running and has finished; otherwise the target is launched alone. Every shown
                // type adds at least one intent when the dashboard is not running, so the stack is
                // never empty here.
                if (!this.pref.isDashBoardRunning()
                        && this.pref.isDashBoardFinished()) {
                    // Each notification gets its own request code, so PendingIntents for the same
                    // screen stay separate and each keeps its own extras.
                    resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    resultPendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Uri defaultsoundUri = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Log.d("MyFirebasese", "MyGcmListnerService");
                // The builder is only prepared here. Style, large icon and posting happen in
                // DownloadImage once the images are fetched.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                        this, Constants.CHANNEL_ID).setSmallIcon(R.mipmap.app_icon_notification)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                        .setAutoCancel(true)
                        .setSound(defaultsoundUri)
                        .setContentIntent(resultPendingIntent);
                final NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
                }
                // The argument order must match the casts in DownloadImage.doInBackground: 0
                // banner URL, 1 builder, 2 manager, 3 text, 4 title, 5 icon URL, 6 whether to
                // broadcast the count, 7 notification id, 8 layout. Those casts run before that
                // method's try block, so a reordered argument throws in the background thread.
                new DownloadImage().execute(
                        banner_image_url, mBuilder, notificationManager,
                        text, title, icon_image_url, entry_notification, flagID, layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a 110x110 circular crop, or null for a null input so the large icon is simply left
     * out. The source is scaled to fill the square whatever its aspect ratio, so a non-square
     * image is stretched.
     */
    public Bitmap getCircleBitmap(Bitmap bm) {
        if (bm == null)
            return null;
        Bitmap output = Bitmap.createBitmap(110, 110,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int pointx = 110, pointy = 110;
        final Path path = new Path();
        // The centre is (109/2, 109/2) = (54.5, 54.5) and the radius 55, so the circle spans -0.5
        // to 109.5 and reaches every edge of the 110-pixel bitmap.
        path.addCircle((float) (pointx - 1) / 2,
                (float) (pointy - 1) / 2,
                (float) (Math.min(pointx, pointy)) / 2,
                Path.Direction.CCW);

        // Clipping before drawing keeps only pixels inside the circle; the corners stay
        // transparent in the ARGB_8888 output.
        canvas.clipPath(path);
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(
                bm,
                new Rect(0, 0, bm.getWidth(), bm.getHeight()),
                new Rect(0, 0, 110, 110),
                paint
        );

        return output;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // pref must exist before any message arrives. If GcmDao fails to build, gcmDao stays null
        // and the calls on it throw inside onMessageReceived's try blocks. Delivery reports and
        // veg-filtered collections are then skipped while other notifications still show.
        pref = new SharedPreference(this);
        try {
            gcmDao = new GcmDao(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map data = message.getData();
        final String text = (String) data.get("text");
        final String type = (String) data.get("notification_type");
        final String respective_slug = (String) data.get("respective_slug");
        // A missing title falls back to the fixed app name.
        final String title = data.containsKey("title") ? (String) data.get("title") : "PrireVo";
        // Absent image URLs become the string "null", the marker doInBackground checks before
        // downloading. A key present with a null value fails in toString() there instead; that is
        // caught and the image is left out.
        final String icon_image_url = data.containsKey("icon_image_url") ? (String) data.get("icon_image_url") : "null";
        final String banner_image_url = data.containsKey("banner_image_url") ? (String) data.get("banner_image_url") : "null";
        int respective_id = 0;
        int entity_id;
        int notification_id = -1;
        int bulk_notification_id = -1;
        String layout;
        String entity_primary_language = (String) data.get("entity_primary_language");

        layout = (String) data.get("layout");

        try {
            // respective_id is passed on as recipe_id and becomes answer_id or appreciation_id. It
            // stays 0 when absent or non-numeric.
            respective_id = Integer.parseInt((String) data.get("respective_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A bulk id takes precedence over the per-user id, and only one delivery report is
            // sent. Delivery is reported before any type check, so it goes out even for types that
            // show nothing. A missing or non-numeric id leaves notification_id at -1, which
            // sendNotification treats as absent.
            if (data.get("bulk_notification_id") != null) {
                bulk_notification_id = Integer.parseInt((String) data.get("bulk_notification_id"));
                JSONObject params = new JSONObject();
                params.put("bulk_notification_id", bulk_notification_id);
                gcmDao.notifyBulkNotificationDelivered(params);
            } else {
                notification_id = Integer.parseInt((String) data.get("id"));
                JSONObject params = new JSONObject();
                params.put("notification_id", notification_id);
                gcmDao.notifyNotificationDelivered(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // entity_id falls back to 0 when absent or non-numeric, and the opened screen receives
            // that 0.
            entity_id = Integer.parseInt((String) data.get("entity_id"));
        } catch (Exception e) {
            entity_id = 0;
            e.printStackTrace();
        }

        // A null type never shows a notification. It throws either in the veg check or in
        // sendNotification's switch, and the catch below swallows it.
        try {
            if (type != null && type.equalsIgnoreCase("popup")) {
                String click_to_action = (String) data.get("click_to_action");
                String screen_name = (String) data.get("screen_name");
                String is_bb_internal = (String) data.get("type");
            } else if (pref.getVegFilterStatus() && type.equals("collection-view-standard")) {
                int id = Integer.parseInt(respective_slug);
                // These are effectively final copies, so the callback can capture values parsed
                // above.
                final int finalEntityId = entity_id;
                final int finalRespectiveId = respective_id;
                final int finalBulkNotificationId = bulk_notification_id;
                final int finalNotificationId = notification_id;
                gcmDao.getVegStatus(id, new RequestCallback() {
                    @Override
                    public void onObjectRequestSuccessful(Object response, int requestId, boolean forVeg) {
                        // Only a true flag shows the notification; a list response shows nothing.
                        if (forVeg) {
                            sendNotification(text, type, respective_slug, finalEntityId, title, banner_image_url, icon_image_url,
                                    finalRespectiveId, layout, finalBulkNotificationId, finalNotificationId, entity_primary_language);
                        }
                    }

                    @Override
                    public void onListRequestSuccessful(ArrayList list, int requestId, boolean forVeg) {
                    }
                });
            } else
                sendNotification(text, type, respective_slug, entity_id, title, banner_image_url, icon_image_url, respective_id,
                        layout, bulk_notification_id, notification_id, entity_primary_language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the banner and icon off the main thread, then styles and posts the notification in
     * onPostExecute. The fields are filled in doInBackground and read in onPostExecute.
     */
    public class DownloadImage extends AsyncTask<Object, Void, ArrayList<Bitmap>> {
        public NotificationCompat.Builder notificationBuilder;
        public NotificationManager notificationManager;
        public String text, title;
        public boolean send;
        public int notiId;
        public String layout;

        @Override
        public ArrayList<Bitmap> doInBackground(Object... parms) {
            notificationManager = (NotificationManager) parms[2];
            notificationBuilder = (NotificationCompat.Builder) parms[1];
            title = (String) parms[4];
            text = (String) parms[3];
            send = (boolean) parms[6];
            notiId = (int) parms[7];
            layout = (String) parms[8];
            Bitmap bitmap = null;
            Bitmap icon_bitmap = null;
            boolean outOfMemory = false;
            HttpURLConnection con = null;
            InputStream input = null;
            try {
                // The "null" marker skips the download. decodeStream yields null for data it
                // cannot decode, which leads to the text style later.
                if (!parms[0].toString().equals("null")) {
                    con = (HttpURLConnection) new URL((String) parms[0]).openConnection();
                    con.setInstanceFollowRedirects(true);
                    con.setDoInput(true);
                    con.connect();
                    input = con.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                outOfMemory = true;
                e.printStackTrace();
            } finally {
                closeQuietly(input, con);
            }
            // the icon is not loaded once the banner ran out of memory
            if (!outOfMemory) {
                HttpURLConnection iconCon = null;
                InputStream iconInput = null;
                try {
                    if (!parms[5].toString().equals("null")) {
                        iconCon = (HttpURLConnection) new URL((String) parms[5]).openConnection();
                        iconCon.setInstanceFollowRedirects(true);
                        iconCon.setDoInput(true);
                        iconCon.connect();
                        iconInput = iconCon.getInputStream();
                        icon_bitmap = getCircleBitmap(BitmapFactory.decodeStream(iconInput));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(iconInput, iconCon);
                }
            }

            // Index 0 is the banner and index 1 the circular icon; either may be null.
            ArrayList<Bitmap> bitmapsData = new ArrayList<>();
            bitmapsData.add(bitmap);
            bitmapsData.add(icon_bitmap);

            return bitmapsData;
        }

        private void closeQuietly(InputStream input, HttpURLConnection con) {
            try {
                if (input != null)
                    input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (con != null)
                con.disconnect();
        }

        @Override
        public void onPostExecute(ArrayList<Bitmap> bitmapsData) {
            super.onPostExecute(bitmapsData);
            try {
                // A banner gives the picture style with formatted title and summary; without one
                // the full text is shown in the big text style.
                if (bitmapsData.get(0) != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(bitmapsData.get(0));
                    bigPictureStyle.setBigContentTitle(StringFormat.formatWhileDisplayWithoutUnicode(title));
                    bigPictureStyle.setSummaryText(StringFormat.formatWhileDisplayWithoutUnicode(text));
                    notificationBuilder.setStyle(bigPictureStyle);
                } else {
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(StringFormat.formatWhileDisplayWithoutUnicode(text));
                    notificationBuilder.setStyle(bigTextStyle);
                }

                if (bitmapsData.get(1) != null) {
                    notificationBuilder.setLargeIcon(bitmapsData.get(1));
                }

                Notification notification = notificationBuilder.build();

                // bigContentView is set on the built notification, so it overrides the expanded
                // view of the style chosen above. This happens only for the custom_full_image
                // layout and only when a banner was loaded. Texts here go through EmojiMap rather
                // than StringFormat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if ("custom_full_image".equals(layout) && (bitmapsData.get(0) != null)) {
                        RemoteViews contentView = new RemoteViews(
                                getPackageName(), R.layout.notification_view
                        );
                        contentView.setTextViewText(R.id.notification_text,
                                EmojiMap.textToEmoji(text));
                        contentView.setTextViewText(R.id.notification_title,
                                EmojiMap.textToEmoji(title));
                        contentView.setImageViewBitmap(R.id.notification_imageView,
                                bitmapsData.get(0));

                        notification.bigContentView = contentView;
                    }
                }

                // notiId decides replacement: a notification with the same id on screen is updated
                // in place.
                notificationManager.notify(notiId, notification);

                // Only personal activity types broadcast notificationCount, and only after the
                // notification is posted.
                if (send) {
                    Intent intent2 = new Intent("notificationCount");
                    LocalBroadcastManager.getInstance(MyGcmListenerService.this).sendBroadcast(intent2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
