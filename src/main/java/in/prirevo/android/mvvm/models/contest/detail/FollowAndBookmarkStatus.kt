/*
 * Combines a follow flag and a bookmark flag with a position; both flags default to false and the
 * position to -1.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

data class FollowAndBookmarkStatus(
    var isFollowed: Boolean = false,
    var position: Int = -1,
    var isBookmarked: Boolean = false
)
