/*
 * One music entry whose mutable isSelected, default false, also counts in equals and hashCode.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.music

data class MusicResult(
    val displayname: String,
    val id: Int,
    val name: String,
    val url: String,
    var isSelected: Boolean = false
)
