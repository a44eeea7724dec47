/*
 * Holds a tag's id, names, type string and a color typed Any.
 */
package `in`.prirevo.android.mvvm.models.tags

data class Tag(
    val color: Any,
    val id: Int,
    val name: String,
    val name_en: String,
    val tag_type: String
)
