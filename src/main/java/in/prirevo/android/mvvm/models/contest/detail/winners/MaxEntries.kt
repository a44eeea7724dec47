/*
 * Pairs a Recipe with an Int count, compared by value.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

data class MaxEntries(
        val count: Int,
        val recipe: Recipe
)
