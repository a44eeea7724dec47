/*
 * Holds a count, untyped next and previous values, and music results.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.music

import java.util.ArrayList

data class MusicResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: ArrayList<MusicResult>
)
