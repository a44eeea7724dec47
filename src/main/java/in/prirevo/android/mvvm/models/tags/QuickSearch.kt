/*
 * Pairs a name and position with the Tag it refers to.
 */
package `in`.prirevo.android.mvvm.models.tags

data class QuickSearch(
    val id: Int,
    val name: String,
    val name_en: String,
    val position: Int,
    val tag: Tag
)
