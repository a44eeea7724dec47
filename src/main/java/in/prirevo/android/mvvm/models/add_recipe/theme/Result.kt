/*
 * One theme entry; mutable selected, default false, counts in equals and hashCode like the
 * read-only fields.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.theme

data class Result(
    val data: String,
    val id: Int,
    val is_active: Boolean,
    val language_id: Int,
    val name: String,
    val preview_url: String,
    val slug: String,
    val thumbnail_bg: String,
    var selected: Boolean = false
)
