/*
 * Holds one contest's details: dates as strings, banner images, per-platform visibility flags and
 * active or deleted state.
 */
package `in`.prirevo.android.mvvm.models.contest

/**
 * rule_set is typed Any, so it accepts any value without a fixed shape.
 */
data class Result(
    val banner_image: String,
    val created_at: String,
    val description: String,
    val end_date: String,
    val facebook_hashtag: String,
    val id: Int,
    val is_active: Boolean,
    val is_deleted: Boolean,
    val is_video_contest: Boolean,
    val name: String,
    val rule_set: Any,
    val show_on_android: Boolean,
    val show_on_ios: Boolean,
    val show_on_website: Boolean,
    val slug: String,
    val start_date: String,
    val updated_at: String,
    val winner_anounce_date: String,
    val banner_image_mobile: String
)
