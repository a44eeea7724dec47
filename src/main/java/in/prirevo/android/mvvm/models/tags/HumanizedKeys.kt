/*
 * Holds one immutable string label per tag category key, compared by value.
 */
package `in`.prirevo.android.mvvm.models.tags

data class HumanizedKeys(
    val courses: String,
    val cuisines: String,
    val diets: String,
    val difficulty_level: String,
    val occasions: String,
    val quick_search: String,
    val recipe_type: String
)
