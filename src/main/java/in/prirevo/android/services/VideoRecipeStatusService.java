/*
 * Runs as a foreground service that polls a backend for the processing status of an uploaded video
 * recipe and shows it in a notification. onStartCommand reads the recipe id, draft id and optional
 * draft data, shows a progress notification, and starts a Handler loop that calls
 * VideoDao.checkVideoStatus every five seconds. Each reply arrives in onObjectRequestSuccessful.
 * Status 500 stops the service with an error toast. Status 100 posts a ready notification that
 * opens a video recipe editor and stops the service. Any other value is shown as percent progress
 * and broadcast as still processing.
 */
package in.prirevo.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.prirevo.android.R;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.Videos;
import in.prirevo.android.models.home.drafts.videodraft.VideoContent;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoRecipeStatusService extends Service implements RequestCallback {

    /**
     * Both values define the low-importance channel, which is created again before every
     * notification this service posts.
     */
    private final String CHANNEL_ID = "batter_butter_channel_id";
    private final CharSequence CHANNEL_NAME = "batter_better_channel";
    private VideoDao videoDao;
    /**
     * The same Intent and Bundle are reused for every broadcast, so the isProcessing flag is
     * overwritten each time.
     */
    public Intent intent = new Intent("intent_video_processed");
    public Bundle bundle = new Bundle();
    private NotificationManager notificationManager;
    /**
     * Only draftId has an explicit initializer, but all three are int fields and start at 0
     * anyway.
     */
    private int recipeId, notificationCallCheckCount, draftId = 0;
    /**
     * Set to null once polling stops. The status handlers check it so they do not stop the service
     * twice.
     */
    private Handler ugcHandler;
    private VideoContent videoContent;
    private Videos video;

    /**
     * Receivers of intent_video_processed get isProcessing true while progress updates arrive and
     * false once the video is ready.
     */
    private void sendVideoProcessedBroadcast(boolean isProcessing) {
        bundle.putBoolean("isProcessing", isProcessing);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    private void showNotification() {
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon_notification)
                .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.preparing_your_video));
        builder.setProgress(100, 0, false);
        // Keeps the service in the foreground with the bar at 0 of 100. Later updates reuse the
        // same id, so they replace this notification.
        startForeground(Constants.NOTIFICATION_UGC_VIDEO, builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            videoDao = new VideoDao(this, this);
            ugcHandler = new Handler();
            // Missing extras default to 0.
            recipeId = intent.getIntExtra("recipe_id", 0);
            draftId = intent.getIntExtra(Constants.INTENT_DRAFT_ID, 0);
            if (intent.hasExtra("videoData")) {
                videoContent = (VideoContent) intent.getSerializableExtra("videoData");
                // the old flow (activity/home/addvideorecipe) hands its Videos instead
                video = intent.getParcelableExtra("videoData");
            }
            showNotification();
            // One status check happens here. The posted runnable then makes another check at once
            // and schedules the repeats.
            videoDao.checkVideoStatus(recipeId);
            if (ugcHandler != null) {
                ugcHandler.post(ugcVideoRunnable);
            }
        } else {
            // A null intent, as on a sticky restart, stops the service without polling.
            stopForeground(false);
            stopSelf();
        }
        // START_STICKY asks the system to restart the service after it is killed, and that restart
        // delivers a null intent.
        return START_STICKY;
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestId, boolean success) {
        // Only successful UGC_VIDEO_CHECK replies are handled; all others are ignored.
        if (requestId == Constants.UGC_VIDEO_CHECK && success) {
            JSONObject parentObject = (JSONObject) object;
            String croppedVideoUrl = null;
            // If parsing throws before status is read, status stays 0 and the reply is treated as
            // 0 percent progress.
            int status = 0;
            try {
                status = parentObject.getInt("status");
                // A missing, null or blank url leaves croppedVideoUrl null.
                croppedVideoUrl = !parentObject.isNull("url") &&
                        parentObject.getString("url").trim().length() > 0
                        ? parentObject.getString("url") : null;
                if (!parentObject.isNull("cropped_videos_url")) {
                    parentObject.getJSONArray("cropped_videos_url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (status == 500) {
                // A null handler means polling has already stopped, so a late 500 reply is
                // dropped.
                if (ugcHandler == null) {
                    return;
                }
                ugcHandler.removeCallbacks(ugcVideoRunnable);
                ugcHandler = null;
                notificationManager.cancel(Constants.NOTIFICATION_UGC_VIDEO);
                Toast.makeText(this, getString(R.string.error_processing_video), Toast.LENGTH_SHORT).show();
                stopForeground(true);
                stopSelf();
                return;
            } else if (status == 100) {
                // Polling ends before the ready notification is built, so no further status checks
                // are made.
                notificationCallCheckCount = 0;
                if (ugcHandler != null) {
                    ugcHandler.removeCallbacks(ugcVideoRunnable);
                    ugcHandler = null;
                }
                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(
                            CHANNEL_ID, CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_LOW);
                    notificationChannel.setShowBadge(false);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon_notification)
                        .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                        .setPriority(NotificationCompat.PRIORITY_LOW)
                        .setAutoCancel(true)
                        .setContentTitle(getString(R.string.your_video_is_ready))
                        .setContentText(getString(R.string.click_to_see_your_video));
                // Carries the processed url, the draft data and the draft id to the new video
                // recipe editor.
                Intent startVideoRecipeIntent = new Intent(this, AddVideoRecipeActivity.class);
                startVideoRecipeIntent.putExtra(Constants.INTENT_CREATED_VIDEO, croppedVideoUrl);
                startVideoRecipeIntent.putExtra(Constants.INTENT_DRAFT_DATA, videoContent);
                startVideoRecipeIntent.putExtra(Constants.INTENT_FROM_NOTIFICATION, true);
                startVideoRecipeIntent.putExtra(Constants.INTENT_DRAFT_ID, draftId);
                // When a Videos object was received, its url is replaced by the processed one. A
                // different editor then receives only merged_url and the video.
                if (video != null) {
                    // the old flow's preview, opened as DashBoard's notification opens it
                    video.setUrl(croppedVideoUrl);
                    startVideoRecipeIntent = new Intent(this, in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity.class)
                            .putExtra("merged_url", croppedVideoUrl).putExtra("video", video);
                }
                TaskStackBuilder.create(this).addNextIntent(startVideoRecipeIntent);
                // FLAG_CANCEL_CURRENT makes the notification deliver these fresh extras rather
                // than those of an earlier pending intent with request code 0.
                PendingIntent _pending = PendingIntent.getActivity(this, 0,
                        startVideoRecipeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setContentIntent(_pending);
                notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO, builder.build());
                sendVideoProcessedBroadcast(false);
                // stopForeground(false) takes the service out of the foreground but keeps the
                // ready notification on screen.
                stopForeground(false);
                stopSelf();
            } else {
                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(
                            CHANNEL_ID, CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_LOW);
                    notificationChannel.setShowBadge(false);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon_notification)
                        .setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
                        .setAutoCancel(true)
                        .setContentTitle(getString(R.string.preparing_your_video));
                // Only the first progress update vibrates. The counter stays above 0 until a
                // status 100 reply resets it.
                if (notificationCallCheckCount == 0) {
                    try {
                        builder.setPriority(NotificationCompat.PRIORITY_LOW);
                        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                    } catch (Exception ignored) {
                    }
                }
                notificationCallCheckCount++;
                sendVideoProcessedBroadcast(true);
                // The status is used directly as the percent; for example, 40 shows the bar 40 of
                // 100 full.
                builder.setProgress(100, status, false);
                // Uses the foreground notification's id, so the progress bar updates in place.
                notificationManager.notify(Constants.NOTIFICATION_UGC_VIDEO, builder.build());
            }
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestId, boolean success) {

    }

    // Polls the video processing status every five seconds
    public Runnable ugcVideoRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before each check. The loop ends only when a 500 or 100 reply
            // removes the callback.
            ugcHandler.postDelayed(this, 5000);
            videoDao.checkVideoStatus(recipeId);
        }
    };
}
