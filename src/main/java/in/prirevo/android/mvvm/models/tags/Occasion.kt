/*
 * Holds one tag record: id, name, tag type, creation and modification strings, privacy and video
 * flags, with name and tag type repeated in suffixed variants.
 */
package `in`.prirevo.android.mvvm.models.tags

/**
 * Color and several suffixed fields are typed Any, so they accept values of any type; equality
 * compares every field.
 */
data class Occasion(
    val color: Any,
    val created: String,
    val for_video: Boolean,
    val id: Int,
    val is_private: Boolean,
    val modified: String,
    val name: String,
    val name_bn: String,
    val name_en: String,
    val name_gu: String,
    val name_hi: String,
    val name_kn: Any,
    val name_mr: String,
    val name_ta: String,
    val name_te: String,
    val tag_type: String,
    val tag_type_bn: String,
    val tag_type_en: String,
    val tag_type_gu: String,
    val tag_type_hi: Any,
    val tag_type_kn: Any,
    val tag_type_mr: Any,
    val tag_type_ta: String,
    val tag_type_te: String
)
