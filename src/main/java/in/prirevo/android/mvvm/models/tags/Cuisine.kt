/*
 * Holds one tag record as an immutable value, with its name and tag type repeated for each
 * language suffix; as a data class, equality and copy use every field.
 */
package `in`.prirevo.android.mvvm.models.tags

/**
 * Every property is non-null, and those typed Any, such as color and name_kn, accept any non-null
 * value.
 */
data class Cuisine(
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
