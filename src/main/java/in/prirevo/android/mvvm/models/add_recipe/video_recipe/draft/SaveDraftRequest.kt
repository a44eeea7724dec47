/*
 * Holds a draft's content; type defaults to "video" when not passed.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft

data class SaveDraftRequest(
    val type: String = "video",
    val content: String
)
