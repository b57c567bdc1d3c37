/*
 * Loads FAQ content from the paid-trial repository into a state flow with a loading flag, and
 * fetches a checkout redirection token on demand. fetchDataFromCms sets isLoading to true, stores
 * the body only on success and clears the flag afterwards, so errors leave the previous data
 * unchanged. getCheckoutRedirectionToken is a suspend call that the caller must run in its own
 * coroutine.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.PaidTrialRepository
import com.quadator.consumption.entitiesModule.welcomeModel.PaidTrialFaqData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.networking.services.PreSubscriptionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class PaidTrialExpWelcomeViewModel @Inject constructor(
    private val paidTrialRepository: PaidTrialRepository,
    private val preSubscriptionService: PreSubscriptionService
):ViewModel() {

    /**
     * Starts as null and stays null until the first successful fetch.
     */
    private val _cmsDataResponse: MutableStateFlow<PaidTrialFaqData?>
    = MutableStateFlow(null)
    val cmsDataResponse = _cmsDataResponse.asStateFlow()

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading = _isLoading.asStateFlow()

    fun fetchDataFromCms() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.update {
                true
            }
            val result = paidTrialRepository.fetchFaqData()
            // All three error branches do nothing, so a failed fetch only toggles isLoading.
            when(result) {
                is NetworkResponse.ServerError -> {}
                is NetworkResponse.Success -> {
                    _cmsDataResponse.update {
                        result.body
                    }
                }
                is NetworkResponse.NetworkError -> {}
                is NetworkResponse.UnknownError -> {}
            }
            _isLoading.update {
                false
            }
        }
    }


    /**
     * Yields the token value on success, or null for any error or when the body, its token details
     * or the value is missing.
     */
    suspend fun getCheckoutRedirectionToken(): String? {
        val tokenResponse = preSubscriptionService.getCheckoutRedirectionData()
        when (tokenResponse) {
            is NetworkResponse.Success -> {
                return tokenResponse.body?.tokenDetails?.value
            }
            is NetworkResponse.ServerError -> {}
            is NetworkResponse.NetworkError -> {}
            is NetworkResponse.UnknownError -> {}
        }
        return null
    }
}
