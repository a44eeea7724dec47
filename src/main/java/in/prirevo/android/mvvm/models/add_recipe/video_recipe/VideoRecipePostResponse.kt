/*
 * Immutable result holding an id and a status code.
 */
package `in`.prirevo.android.mvvm.models.add_recipe.video_recipe

data class VideoRecipePostResponse(
        val id: Int,
        val statusCode: Int
)
