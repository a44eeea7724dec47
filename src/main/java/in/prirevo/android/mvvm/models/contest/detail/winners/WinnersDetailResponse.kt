/*
 * Pairs a Results payload with an integer status in one response object.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

data class WinnersDetailResponse(
    val results: Results,
    val status: Int
)
