/*
 * Holds two flags, saved and ct_updated, and each is false unless set.
 */
package `in`.prirevo.android.mvvm.models.contest.common

data class BookmarkResponse(

    var saved: Boolean = false,
    val ct_updated: Boolean = false
)
