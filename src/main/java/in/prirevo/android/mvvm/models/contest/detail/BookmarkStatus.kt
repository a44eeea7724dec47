/*
 * Pairs a position with a bookmark flag; the position defaults to -1 and the flag to false.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

data class BookmarkStatus(
    var position: Int = -1,
    var isBookmarked: Boolean = false
)
