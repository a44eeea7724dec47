/*
 * Holds only a contest's name; no other fields are carried.
 */
package `in`.prirevo.android.mvvm.models.contest

data class Contest(
    val name: String
)
