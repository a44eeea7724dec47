package `in`.prirevo.android.mvvm.repositories

import `in`.prirevo.android.models.home.common.SimpleStringResponse
import `in`.prirevo.android.mvvm.data.ApiService
import `in`.prirevo.android.mvvm.models.contest.AllContestsResponse
import `in`.prirevo.android.mvvm.models.contest.common.BookmarkRequest
import `in`.prirevo.android.mvvm.models.contest.common.BookmarkResponse
import `in`.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse
import `in`.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * Contest calls of ApiService. ApiService declares its suspending calls in the compiled form (a
 * trailing Continuation), so each one is entered through suspendCoroutineUninterceptedOrReturn.
 */
class ContestRepository @Inject constructor(private val apiService: ApiService) {

    suspend fun getContests(): Response<AllContestsResponse> =
        suspendCoroutineUninterceptedOrReturn { apiService.getContests(it) }

    suspend fun getContestDetail(id: Int, token: String): Response<ContestDetailResponse> =
        suspendCoroutineUninterceptedOrReturn { apiService.getContestDetail(token, id, it) }

    suspend fun getWinnersDetail(token: String, id: Int): Response<WinnersDetailResponse> =
        suspendCoroutineUninterceptedOrReturn { apiService.getWinnersDetail(token, id, it) }

    suspend fun bookmarkSave(token: String, bookmarkRequest: BookmarkRequest): Response<BookmarkResponse> =
        suspendCoroutineUninterceptedOrReturn { apiService.bookmarkSave(token, bookmarkRequest, it) }

    suspend fun bookmarkRemove(token: String, id: Int): Response<Any> =
        suspendCoroutineUninterceptedOrReturn { apiService.bookmarkRemove(token, id, it) }

    suspend fun followUnFollowUser(token: String, username: String): Response<SimpleStringResponse> =
        suspendCoroutineUninterceptedOrReturn { apiService.followUnFollowUser(token, username, it) }
}
