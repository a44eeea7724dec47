/*
 * Holds one contest's details together with its first, second and third winners, its entry limits
 * and a full winner list, each held in its own type.
 */
package `in`.prirevo.android.mvvm.models.contest.detail.winners

/**
 * rule_set is typed Any, so callers must check or cast its runtime type before using it. All dates
 * are kept as plain strings and nothing here parses them.
 */
data class Results(
    val id: Int,
    val name: String,
    val slug: String,
    val is_video_contest: Boolean,
    val description: String,
    val banner_image: String,
    val banner_image_mobile: String,
    val start_date: String,
    val end_date: String,
    val winner_anounce_date: String,
    val rule_set: Any,
    val show_on_android: Boolean,
    val show_on_ios: Boolean,
    val show_on_website: Boolean,
    val facebook_hashtag: String,
    val is_active: Boolean,
    val is_deleted: Boolean,
    val created_at: String,
    val updated_at: String,
    val first_winner: FirstWinner,
    val second_winner: SecondWinner,
    val third_winner: ThirdWinner,
    val max_entries: MaxEntries,
    val winners: List<Winner>
)
