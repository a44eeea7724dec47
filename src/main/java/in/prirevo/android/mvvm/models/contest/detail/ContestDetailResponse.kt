/*
 * Wraps a Results value with an integer status; both must be given because neither has a default.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

data class ContestDetailResponse (
	val results : Results,
	val status : Int
)
