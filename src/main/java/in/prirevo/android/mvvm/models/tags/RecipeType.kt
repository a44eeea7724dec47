/*
 * Holds an id, a name and a color typed Any.
 */
package `in`.prirevo.android.mvvm.models.tags

data class RecipeType(
    val color: Any,
    val id: Int,
    val name: String
)
