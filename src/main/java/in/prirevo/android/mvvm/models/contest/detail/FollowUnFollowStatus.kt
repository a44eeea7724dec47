/*
 * Pairs a follow flag with a position, which default to false and -1.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

data class FollowUnFollowStatus(
    var isFollowed: Boolean = false,
    var position: Int = -1
)
