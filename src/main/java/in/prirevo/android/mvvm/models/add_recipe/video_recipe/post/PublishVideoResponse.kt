/*
 * Holds a message and a status string returned after publishing a video.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.post

data class PublishVideoResponse(
    val msg: String,
    val status: String
)
