/*
 * Holds a count, untyped next and previous values, and theme results.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.theme

import java.util.ArrayList

data class ThemeResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: ArrayList<Result>
)
