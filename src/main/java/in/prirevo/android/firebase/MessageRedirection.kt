/*
 * Turns push-message data into a WhatsApp group action when the type equals the WhatsApp-group
 * constant. If the splash flag is set, the group link opens at once through Utils. Otherwise a
 * notification is posted, and tapping it opens the link in the WhatsApp package. sendNotification
 * chooses the path, and generateNotification builds the channel, pending intent and notification.
 * Any other type does nothing beyond a debug log.
 */
package `in`.prirevo.android.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import `in`.prirevo.android.R
import `in`.prirevo.android.firebase.model.NotificationData
import `in`.prirevo.android.utilities.Constants
import `in`.prirevo.android.utils.Utils

class MessageRedirection {
    fun sendNotification(
        notificationData: NotificationData,
        title: String,
        body: String,
        context: Context
    ) {
        // A null or empty type skips every branch, so only the log line below runs.
        if (!notificationData.type.isNullOrEmpty()) {
            if (notificationData.type == Constants.TYPE_WHATSAPP_GROUP) {
                // With the flag set, the link opens right away and no notification is posted.
                if (notificationData.isRedirectionFromSplash) {
                    Utils.openWhatsAppGroup(context, notificationData.groupLink)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data =
                        Uri.parse(notificationData.groupLink)
                    // Setting the package means only WhatsApp is asked to handle the link, not a
                    // browser or any other app.
                    browserIntent.setPackage("com.whatsapp")
                    generateNotification(
                        context,
                        title,
                        body,
                        browserIntent
                    )
                }
            }
        }
        Log.d("MyFirebasese", "MessagingRedirection_upper")
    }


    private fun generateNotification(
        context: Context, title: String,
        message: String, browserIntent: Intent
    ) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing pending intent gets
        // its extras replaced instead of a second one being created.
        val pendingIntent = PendingIntent.getActivity(context, 0, browserIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O onward; re-creating a channel with the same ID keeps
        // its existing importance, so calling this on every notification does not reset user
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                Constants.CHANNEL_ID, Constants.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(context, Constants.CHANNEL_ID)
        //**For lollipop and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_transparent)
            notificationBuilder.setSound(notificationSoundUri)
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_logo_transparent
                )
            )
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_logo_transparent)
            notificationBuilder.setSound(notificationSoundUri)
        }
        Log.d("MyFirebasese", "MessagingRedirection_lower")
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setContentIntent(pendingIntent)
        // The fixed ID 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notificationBuilder.build())
    }

}
