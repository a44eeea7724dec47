/*
 * Forwards each call to the injected ApiService and returns the Retrofit Response untouched, so
 * the caller checks the HTTP status and reads or parses the body. The repository keeps no state
 * besides the service and changes no argument.
 */
package `in`.prirevo.android.mvvm.repositories

import `in`.prirevo.android.models.home.drafts.videodraft.VideoContent
import `in`.prirevo.android.mvvm.data.ApiService
import `in`.prirevo.android.mvvm.models.add_recipe.music.MusicResponse
import `in`.prirevo.android.mvvm.models.add_recipe.theme.ThemeResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRecipePostResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.VideoRequest
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftRequest
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.draft.SaveDraftResponse
import `in`.prirevo.android.mvvm.models.add_recipe.video_recipe.post.PublishVideoResponse
import `in`.prirevo.android.mvvm.models.tags.TagsResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * Calls of the new video-recipe flow: tags, themes and music to choose from, drafts, posting the
 * steps and publishing the video. ApiService declares its suspending calls in the compiled form
 * (a trailing Continuation), which Kotlin sees as suspend funs, so each one is called directly.
 */
class AddVideoRecipeRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * The language value is passed through as given, so the caller decides its format.
     */
    suspend fun getTags(acceptLanguage: String): Response<TagsResponse> =
        apiService.getTags(acceptLanguage)

    suspend fun getThemes(): Response<ThemeResponse> =
        apiService.getThemes()

    suspend fun getMusic(): Response<MusicResponse> =
        apiService.getMusic()

    /**
     * The token is forwarded unchanged, so any prefix the server needs must already be part of it.
     */
    suspend fun postRecipe(
        token: String,
        acceptLanguage: String,
        videoRequest: VideoRequest
    ): Response<VideoRecipePostResponse> =
        apiService.postRecipe(token, acceptLanguage, videoRequest)

    /**
     * Publishing takes a VideoContent from the drafts models rather than a VideoRequest, so its
     * body has a different shape from postRecipe's.
     */
    suspend fun publishVideoRecipe(
        token: String,
        acceptLanguage: String,
        videoContent: VideoContent
    ): Response<PublishVideoResponse> =
        apiService.publishVideoRecipe(token, acceptLanguage, videoContent)

    /**
     * Creates through the service's POST variant; unlike saveDraftPut, no draft id is sent.
     */
    suspend fun saveDraftPost(
        token: String,
        acceptLanguage: String,
        saveDraftRequest: SaveDraftRequest,
        type: String
    ): Response<SaveDraftResponse> =
        apiService.saveDraftPost(token, acceptLanguage, saveDraftRequest, type)

    /**
     * The argument order differs from ApiService: here type comes before draftId, while the
     * service takes draftId and then type. Keep this mapping when either signature changes,
     * because both are Strings and Ints and a swap in one place only would still compile if the
     * types lined up.
     */
    suspend fun saveDraftPut(
        token: String,
        acceptLanguage: String,
        saveDraftRequest: SaveDraftRequest,
        type: String,
        draftId: Int
    ): Response<SaveDraftResponse> =
        apiService.saveDraftPut(token, acceptLanguage, saveDraftRequest, draftId, type)
}
