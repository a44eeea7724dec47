/*
 * Exposes OTP submission state through otpSubmitResponse; getContests launches in viewModelScope
 * and only posts Loading.
 */
package `in`.prirevo.android.mvvm.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.prirevo.android.mvvm.data.Resource
import `in`.prirevo.android.mvvm.repositories.VerifyOtpRepository
import kotlinx.coroutines.launch

class VerifyOtpViewModel(private val verifyOtpRepository: VerifyOtpRepository) : ViewModel() {

    val otpSubmitResponse: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * The res argument is not read; the same Success text is posted every time.
     */
    private fun handleVerifyResponse(res: String) {
        otpSubmitResponse.value = Resource.Success("Working contests")
    }

    fun getContests() = viewModelScope.launch {
        otpSubmitResponse.value = Resource.Loading()
    }
}
