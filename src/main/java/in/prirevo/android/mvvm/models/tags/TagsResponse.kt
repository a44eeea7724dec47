/*
 * Holds the tag catalogue from the server: one list per tag group, plus the keys that name those
 * groups.
 */
package `in`.prirevo.android.mvvm.models.tags

data class TagsResponse(
    val courses: List<Course>,
    val cuisines: List<Cuisine>,
    val diets: List<Diet>,
    val difficulty_level: List<DifficultyLevel>,
    val humanized_keys: HumanizedKeys,
    val keys: List<String>,
    val occasions: List<Occasion>,
    val quick_search: List<QuickSearch>,
    val recipe_type: List<RecipeType>
)
