package `in`.prirevo.android.mvvm.repositories

import `in`.prirevo.android.mvvm.data.ApiService
import javax.inject.Inject

/**
 * Repository of the OTP screen. ApiService has no OTP call yet, so it only holds the service.
 */
class VerifyOtpRepository @Inject constructor(private val apiService: ApiService)
