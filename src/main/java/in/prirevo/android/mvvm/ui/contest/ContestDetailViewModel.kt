/*
 * Loads a contest's detail and its winners through ContestRepository, runs bookmark and follow
 * toggles, and publishes each outcome as a Resource in LiveData that the screen observes. Every
 * public call launches a coroutine in viewModelScope and hands off to a private suspend helper.
 * The helper posts Loading, awaits the repository, then posts Success or Error. Any thrown
 * exception becomes a generic Error after its stack trace is printed. Bookmark and follow results
 * carry the adapter position the caller passed, so the screen can update one row. The update
 * methods afterwards patch flags inside the already loaded responses without posting anything new.
 */
package `in`.prirevo.android.mvvm.ui.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.models.contest.common.BookmarkRequest
import `in`.prirevo.android.mvvm.models.contest.detail.BookmarkStatus
import `in`.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse
import `in`.prirevo.android.mvvm.models.contest.detail.FollowUnFollowStatus
import `in`.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse
import `in`.prirevo.android.mvvm.repositories.ContestRepository

class ContestDetailViewModel(private val repository: ContestRepository) : ViewModel() {

    /**
     * Holds the state of the latest getContestDetail call; the update…ContestDetailsAt methods
     * edit whatever data it currently holds.
     */
    val contestDetail = MutableLiveData<Resource<ContestDetailResponse>>()
    /**
     * Holds the state of the latest getWinnersDetail call; the update…WinnerDetailsAt methods edit
     * whatever data it currently holds.
     */
    val winnersDetail = MutableLiveData<Resource<WinnersDetailResponse>>()

    // [follow] [unfollow] data which contains position of item in adapter which invoked followUnfollow click.
    private val followUnFollowStatus = FollowUnFollowStatus()
    /**
     * Each Success wraps the same followUnFollowStatus instance, mutated in place, so a value
     * already delivered also changes when a later call succeeds.
     */
    val isFollowed = MutableLiveData<Resource<FollowUnFollowStatus>>()

    // [bookmark] [de-bookmark] data which contains position of item in adapter which invoked bookmark click.
    private val bookmarkStatus = BookmarkStatus()
    /**
     * Receives results from both bookmarkSave and bookmarkRemove, each Success wrapping the one
     * shared bookmarkStatus instance.
     */
    val isBookmarked = MutableLiveData<Resource<BookmarkStatus>>()

    /**
     * Removal reads no response body: a successful status code alone marks the item at position as
     * not bookmarked.
     */
    private suspend fun safeBookmarkRemove(token: String, position: Int, id: Int) {
        isBookmarked.value = Resource.Loading()
        try {
            val response = repository.bookmarkRemove(token, id)
            if (response.isSuccessful) {
                bookmarkStatus.apply {
                    this.position = position
                    this.isBookmarked = false
                }
                isBookmarked.value = Resource.Success(bookmarkStatus)
            } else {
                isBookmarked.value = Resource.Error(response.message())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isBookmarked.value = Resource.Error("Something went wrong")
        }
    }

    private suspend fun safeBookmarkSave(token: String, position: Int, bookmarkRequest: BookmarkRequest) {
        isBookmarked.value = Resource.Loading()
        try {
            val response = repository.bookmarkSave(token, bookmarkRequest)
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    bookmarkStatus.apply {
                        this.position = position
                        // The flag comes from the saved field of the server's answer rather than
                        // being set to true.
                        this.isBookmarked = result.saved
                    }
                    isBookmarked.value = Resource.Success(bookmarkStatus)
                } ?: run {
                    isBookmarked.value = Resource.Error(response.message())
                }
            } else {
                isBookmarked.value = Resource.Error(response.message())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isBookmarked.value = Resource.Error("Something went wrong")
        }
    }

    private suspend fun safeContestDetailCall(id: Int, token: String) {
        contestDetail.value = Resource.Loading()
        try {
            val response = repository.getContestDetail(id, token)
            if (response.isSuccessful) {
                // The early return skips the Error below. Reaching that line means either an
                // unsuccessful status or a successful one with no body, and both report
                // response.message().
                response.body()?.let { contestDetailResponse ->
                    contestDetail.value = Resource.Success(contestDetailResponse)
                    return
                }
            }
            contestDetail.value = Resource.Error(response.message())
        } catch (e: Exception) {
            e.printStackTrace()
            contestDetail.value = Resource.Error("Something went wrong")
        }
    }

    private suspend fun safeFollowUnFollowCall(username: String, position: Int, token: String) {
        isFollowed.value = Resource.Loading()
        try {
            val response = repository.followUnFollowUser(token, username)
            if (response.isSuccessful) {
                response.body()?.let { comment ->
                    followUnFollowStatus.apply {
                        this.position = position
                        // Only a response text equal to followed, ignoring case, counts as
                        // following: Followed gives true, while unfollowed or any other text gives
                        // false.
                        this.isFollowed = comment.response.equals("followed", ignoreCase = true)
                    }
                    isFollowed.value = Resource.Success(followUnFollowStatus)
                } ?: run {
                    isFollowed.value = Resource.Error(response.message())
                }
            } else {
                isFollowed.value = Resource.Error(response.message())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isFollowed.value = Resource.Error("Something went wrong")
        }
    }

    private suspend fun safeWinnersDetailCall(token: String, id: Int) {
        winnersDetail.value = Resource.Loading()
        try {
            val response = repository.getWinnersDetail(token, id)
            if (response.isSuccessful) {
                response.body()?.let { winnersDetailResponse ->
                    winnersDetail.value = Resource.Success(winnersDetailResponse)
                    return
                }
            }
            // Same fall-through as the contest call: a failed status and a missing body both end
            // here.
            winnersDetail.value = Resource.Error(response.message())
        } catch (e: Exception) {
            e.printStackTrace()
            winnersDetail.value = Resource.Error("Something went wrong")
        }
    }

    fun bookmarkRemove(token: String, position: Int, id: Int) =
        viewModelScope.launch { safeBookmarkRemove(token, position, id) }

    fun bookmarkSave(token: String, position: Int, bookmarkRequest: BookmarkRequest) =
        viewModelScope.launch { safeBookmarkSave(token, position, bookmarkRequest) }

    fun followUnFollowUser(username: String, position: Int, token: String) =
        viewModelScope.launch { safeFollowUnFollowCall(username, position, token) }

    fun getContestDetail(id: Int, token: String) =
        viewModelScope.launch { safeContestDetailCall(id, token) }

    /**
     * Takes token before id, the reverse of getContestDetail, so callers must keep the order
     * straight.
     */
    fun getWinnersDetail(token: String, id: Int) =
        viewModelScope.launch { safeWinnersDetailCall(token, id) }

    /**
     * Edits the loaded response in place without reassigning contestDetail, so observers are not
     * notified. Nothing happens while no data or recipe list is held, but an out-of-range index
     * throws.
     */
    fun updateBookmarkStatusForContestDetailsAt(index: Int, hasSaved: Boolean) {
        contestDetail.value?.data?.results?.submitted_recipes?.get(index)?.has_saved = hasSaved
    }

    /**
     * With isWinnersList true, index addresses the winners list directly; otherwise it names a
     * podium slot, as traced below.
     */
    fun updateBookmarkStatusForWinnerDetailsAt(index: Int, hasSaved: Boolean, isWinnersList: Boolean) {
        winnersDetail.value?.data?.let { winnerDetail ->
            if (isWinnersList) {
                winnerDetail.results.winners[index].has_saved = hasSaved
            } else {
                // Slots 1 to 3 map to the first, second and third winners, and slot 4 maps to the
                // max_entries recipe. When third_winner is null, slot 4 instead falls back to
                // winners[4]. Any other index changes nothing. Example: index 2 with hasSaved true
                // sets second_winner.has_saved to true.
                when (index) {
                    1 -> winnerDetail.results.first_winner.has_saved = hasSaved
                    2 -> winnerDetail.results.second_winner.has_saved = hasSaved
                    3 -> winnerDetail.results.third_winner.has_saved = hasSaved
                    4 -> {
                        when(winnerDetail.results.third_winner) {
                            null -> winnerDetail.results.winners[index].has_saved = hasSaved
                            else -> winnerDetail.results.max_entries.recipe.has_saved = hasSaved
                        }
                    }
                }
            }
        }
    }

    /**
     * Same in-place edit as the bookmark variant, but it sets the recipe owner's has_followed.
     */
    fun updateFollowStatusForContestDetailsAt(index: Int, hasFollowed: Boolean) {
        contestDetail.value?.data?.results?.submitted_recipes?.get(index)?.user?.has_followed = hasFollowed
    }

    /**
     * Mirrors updateBookmarkStatusForWinnerDetailsAt slot for slot, but sets the owning user's
     * has_followed, again without notifying observers.
     */
    fun updateFollowStatusForWinnerDetailsAt(index: Int, hasFollowed: Boolean, isWinnersList: Boolean) {
        winnersDetail.value?.data?.let { winnerDetail ->
            if (isWinnersList) {
                winnerDetail.results.winners[index].user.has_followed = hasFollowed
            } else {
                when (index) {
                    1 -> winnerDetail.results.first_winner.user.has_followed = hasFollowed
                    2 -> winnerDetail.results.second_winner.user.has_followed = hasFollowed
                    3 -> winnerDetail.results.third_winner.user.has_followed = hasFollowed
                    4 -> {
                        when(winnerDetail.results.third_winner) {
                            null -> winnerDetail.results.winners[index].user.has_followed = hasFollowed
                            else -> winnerDetail.results.max_entries.recipe.user.has_followed = hasFollowed
                        }
                    }
                }
            }
        }
    }

}
