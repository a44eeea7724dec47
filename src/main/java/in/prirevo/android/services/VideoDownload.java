/*
 * Downloads a recipe video to external storage. The service is started with an intent holding a
 * Videos parcelable under "object" and an optional notification id. onHandleIntent accepts only
 * URLs containing one of three known host prefixes. It strips the prefix to get the storage key
 * and asks the AmazonS3 singleton to download that key into the PrireVo/Recipe Videos folder,
 * named by the key's last path segment. A TransferListener then reacts to the transfer. On
 * completion it triggers a media scan, posts a notification that opens VideosView in share mode,
 * and sends a local video_download_receiver broadcast. On pause it asks for a resume, and on
 * failure it cancels the notification.
 */
package in.prirevo.android.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import in.prirevo.android.R;
import in.prirevo.android.VideosView;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;

import java.io.File;

public class VideoDownload extends IntentService {
    /**
     * Also passed to IntentService as the worker thread name.
     */
    private static final String TAG = "Video Download";

    public VideoDownload() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            Parcelable parcelable = intent.getParcelableExtra("object");
            // -1 is the fallback id used for both notify and cancel when the caller sends none.
            int notificationId = intent.getIntExtra("notificationId", -1);
            if (parcelable instanceof Videos) {
                Videos video = (Videos) parcelable;
                String url = video.getUrl();
                String fileName = null;
                if (url != null) {
                    String urlOriginalDefault = "https://s3-ap-south-1.amazonaws.com/betterbutterbucket-silver/";
                    // Any other URL leaves fileName null, and the service then does nothing.
                    if (url.contains(urlOriginalDefault) || url.contains("https://betterbutterbucket-silver.s3.amazonaws.com/") ||
                            url.contains("http://d3tfnts8u422oi.cloudfront.net/")) {
                        try {
                            String urlOriginal = urlOriginalDefault;
                            // When several prefixes appear, the s3-ap-south-1 prefix wins first,
                            // then the bucket host, then the CDN host.
                            if (!url.contains(urlOriginalDefault)) {
                                if (url.contains("https://betterbutterbucket-silver.s3.amazonaws.com/"))
                                    urlOriginal = "https://betterbutterbucket-silver.s3.amazonaws.com/";
                                else
                                    urlOriginal = "http://d3tfnts8u422oi.cloudfront.net/";
                            }
                            // Everything after the prefix becomes the key; for example, prefix +
                            // videos/a.mp4 gives videos/a.mp4.
                            fileName = url.substring(url.indexOf(urlOriginal) + urlOriginal.length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (fileName != null) {
                    // The target folder is built from the external storage root, and mkdirs also
                    // creates any missing parent folders.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/PrireVo/Recipe Videos");

                    if (!file.exists())
                        file.mkdirs();

                    // A key with no '/' skips the transfer entirely, so only keys with a folder
                    // part are downloaded.
                    if (fileName.lastIndexOf('/') != -1) {
                        String fileName_notification = fileName.substring(fileName.lastIndexOf('/') + 1);
                        // The local file name is the key's last segment, so videos/a.mp4 is saved
                        // as Recipe Videos/a.mp4. The returned id is then used to fetch the
                        // observer.
                        int transferId = AmazonS3.getInstance().DownloadVideo(fileName, file.getPath() + "/" + fileName_notification);
                        final String finalFileName_notification = fileName_notification;
                        TransferObserver observer = AmazonS3.getInstance().getTransferObserverObject(transferId);
                        // The listener fires after onHandleIntent has returned. It captures file,
                        // video and notificationId from this call.
                        observer.setTransferListener(new TransferListener() {
                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                switch (state) {
                                    case COMPLETED:
                                        try {
                                            // Announcing the file to the media scanner makes it
                                            // appear in gallery and media apps.
                                            File videoFile = new File(file.getPath() + "/" + finalFileName_notification);
                                            sendBroadcast(new Intent(
                                                    android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(videoFile)));
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        // Once the listener is detached here, later state changes
                                        // for this transfer are not handled.
                                        observer.cleanTransferListener();
                                        Uri sound_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                        // Notification channels exist only from Android O. On
                                        // those versions a notification must name an existing
                                        // channel, so the channel is created before posting.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            NotificationChannel channel = new NotificationChannel(Constants.CHANNEL_ID,
                                                    Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                                            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                                                    .createNotificationChannel(channel);
                                        }
                                        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), Constants.CHANNEL_ID)
                                                .setSmallIcon(R.mipmap.app_icon_notification)
                                                .setColor(ContextCompat.getColor(getApplicationContext(),
                                                        R.color.ColorPrimaryRed)).setAutoCancel(true)
                                                .setContentTitle("Download complete")
                                                .setContentText("Click to share")
                                                .setSound(sound_uri);
                                        // Priority takes effect on versions without channels. From
                                        // O onward the channel's high importance applies instead.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                                        }
                                        // These extras let VideosView rebuild the video and open
                                        // sharing straight away.
                                        Intent resultIntent = new Intent(getApplicationContext(), VideosView.class);
                                        resultIntent.putExtra("id", video.getId());
                                        resultIntent.putExtra("url", video.getUrl());
                                        resultIntent.putExtra("name", video.getName());
                                        resultIntent.putExtra("shareText", video.getShareText());
                                        resultIntent.putExtra("openShare", true);
                                        TaskStackBuilder.create(getApplicationContext()).addNextIntent(resultIntent);
                                        // FLAG_CANCEL_CURRENT replaces any earlier pending intent
                                        // with request code 0, so tapping the notification
                                        // delivers these newest extras.
                                        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                        builder.setContentIntent(resultPendingIntent);
                                        NotificationManager notificationManager = (NotificationManager)
                                                getSystemService(Context.NOTIFICATION_SERVICE);
                                        // Posting under the caller's notificationId replaces any
                                        // notification already shown with that id.
                                        notificationManager.notify(notificationId, builder.build());
                                        // Receivers registered for video_download_receiver get the
                                        // saved file name and the Videos object.
                                        Intent localIntent1 = new Intent("video_download_receiver");
                                        localIntent1.putExtra("fileName", finalFileName_notification);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putParcelable("video", video);
                                        localIntent1.putExtras(bundle1);
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(localIntent1);
                                        // The return ends the COMPLETED case without reaching the
                                        // cancel code after the switch.
                                        stopSelf();
                                        return;
                                    // A paused transfer is asked to resume by its id. A failure is
                                    // only logged, and the listener keeps waiting.
                                    case PAUSED:
                                        try {
                                            AmazonS3.getInstance().resumeUpload(id);
                                        } catch (Exception ex) {
                                            Log.e("Download error", "Error resuming download");
                                        }
                                        return;
                                    // Only FAILED falls through to cancel the notification and
                                    // stop the service. Every other state returns and leaves the
                                    // listener attached.
                                    case FAILED:
                                        break;
                                    default:
                                        return;
                                }
                                NotificationManager notificationManager = (NotificationManager)
                                        getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.cancel(notificationId);
                                stopSelf();
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                // Deletes the partly written file at the same path the download
                                // was writing to.
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                        + "/PrireVo/Recipe Videos/" + finalFileName_notification);
                                if (file.exists())
                                    file.delete();
                            }
                        });
                    }
                }
            }
        }
    }
}
