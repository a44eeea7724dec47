/*
 * Holds the three fields that decide how a group-link message is handled.
 */
package `in`.prirevo.android.firebase.model

data class NotificationData(
    val groupLink: String,
    val type: String,
    val isRedirectionFromSplash: Boolean
)
