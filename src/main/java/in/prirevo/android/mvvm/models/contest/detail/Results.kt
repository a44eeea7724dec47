/*
 * Holds one contest's details as immutable values, with its entries kept as a list of
 * SubmittedRecipe.
 */
package `in`.prirevo.android.mvvm.models.contest.detail

/**
 * Only banner_image_mobile has a default, so it alone may be left out when constructing; rule_set
 * is typed Any and needs a type check before use.
 */
data class Results(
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
    val submitted_recipes: List<SubmittedRecipe>,
    val updated_at: String,
    val winner_anounce_date: String,
    val image: String,
    val banner_image_mobile: String=""
)
