/*
 * Holds a saved draft's ids, timestamps, status and content.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft

/**
 * ugcvideo_id is typed Any, so any value fits.
 */
data class SaveDraftResponse(
    val content: String,
    val created: String,
    val id: Int,
    val modified: String,
    val primary_language_id: Int,
    val status: String,
    val statusCode: Int,
    val type: String,
    val ugcvideo_id: Any,
    val user_id: Int
)
