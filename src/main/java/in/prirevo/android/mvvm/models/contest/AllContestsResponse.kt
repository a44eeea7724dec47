/*
 * Wraps a list of contest Result entries with an integer status.
 */
package `in`.prirevo.android.mvvm.models.contest

import java.util.ArrayList

data class AllContestsResponse(
    val results: ArrayList<Result>,
    val status: Int
)
