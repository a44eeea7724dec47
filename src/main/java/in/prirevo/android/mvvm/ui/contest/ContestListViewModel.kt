/*
 * Loads the contest list from the repository and publishes its state through allContests, moving
 * from Loading to Success or Error. The constructor starts the first load, and getContests runs
 * each load in viewModelScope so it is cancelled when the view model is cleared.
 */
package `in`.prirevo.android.mvvm.ui.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.models.contest.Result
import `in`.prirevo.android.mvvm.repositories.ContestRepository
import kotlinx.coroutines.launch

class ContestListViewModel(private val contestRepository: ContestRepository) : ViewModel() {
    val allContests: MutableLiveData<Resource<ArrayList<Result>>> = MutableLiveData()

    init {
        getContests()
    }

    /**
     * Success is posted only for a successful response with a non-null body. A successful response
     * with a null body falls through to Error with the response message.
     */
    private suspend fun safeAllContestCall() {
        allContests.value = Resource.Loading()
        try {
            val response = contestRepository.getContests()

            if (response.isSuccessful) {
                response.body()?.let { resultResponse ->
                    val results = resultResponse.results
                    allContests.value = Resource.Success(results)
                    return
                }
            }
            allContests.value = Resource.Error(response.message())
        } catch (e: Exception) {
            e.printStackTrace()
            allContests.value = Resource.Error("Something went wrong")
        }
    }

    fun getContests() = viewModelScope.launch {
        safeAllContestCall()
    }
}
