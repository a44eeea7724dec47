/*
 * Forwards each contest call to the injected ApiService and returns the Retrofit Response as is,
 * leaving status checks and body parsing to the caller. It holds no state besides the service.
 */
package `in`.prirevo.android.mvvm.repositories

import `in`.prirevo.android.mvvm.data.ApiService
import `in`.prirevo.android.mvvm.models.SimpleStringResponse
import `in`.prirevo.android.mvvm.models.contest.AllContestsResponse
import `in`.prirevo.android.mvvm.models.contest.common.BookmarkRequest
import `in`.prirevo.android.mvvm.models.contest.common.BookmarkResponse
import `in`.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse
import `in`.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * Contest calls of ApiService. Kotlin sees ApiService's calls (declared with a trailing
 * Continuation) as suspend funs, so each one is called directly.
 */
class ContestRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun getContests(): Response<AllContestsResponse> =
        apiService.getContests()

    /**
     * The parameters here are id and then token, but they are passed to the service as token and
     * then id. Callers must use this method's order.
     */
    suspend fun getContestDetail(id: Int, token: String): Response<ContestDetailResponse> =
        apiService.getContestDetail(token, id)

    /**
     * Unlike getContestDetail, this method keeps the service's order of token and then id.
     */
    suspend fun getWinnersDetail(token: String, id: Int): Response<WinnersDetailResponse> =
        apiService.getWinnersDetail(token, id)

    suspend fun bookmarkSave(token: String, bookmarkRequest: BookmarkRequest): Response<BookmarkResponse> =
        apiService.bookmarkSave(token, bookmarkRequest)

    /**
     * The body type is Any, so callers can rely only on the status code or treat the body as
     * untyped.
     */
    suspend fun bookmarkRemove(token: String, id: Int): Response<Any> =
        apiService.bookmarkRemove(token, id)

    /**
     * No flag chooses between following and unfollowing here; only the token and the username are
     * sent.
     */
    suspend fun followUnFollowUser(token: String, username: String): Response<SimpleStringResponse> =
        apiService.followUnFollowUser(token, username)
}
