/*
 * Caches referral details in a StateFlow that collectors observe. The value is filled either
 * directly by updateReferralDetailFlow or by fetchReferralData from the repository. A fetch runs
 * on the IO dispatcher and replaces the value only on a success response, so a failed call leaves
 * the previous value in place.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.data.ReferralDetail
import com.quadator.unacademyhome.repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ReferralDetailUseCaseImpl(private val homeRepository: HomeRepository) : ReferralDetailUseCase {

    /**
     * Starts as null, which fetchReferralData reads as nothing cached yet.
     */
    override val referralDetailFlow: MutableStateFlow<ReferralDetail?> = MutableStateFlow(null)

    /**
     * Passing null clears the cache, so the next unforced fetch calls the repository again.
     */
    override fun updateReferralDetailFlow(data: ReferralDetail?) {
        referralDetailFlow.value = data
    }

    override suspend fun fetchReferralData(isForcesRefresh: Boolean) {
        withContext(Dispatchers.IO) {
            // Only hit the network when forced or nothing is cached yet
            if (isForcesRefresh || referralDetailFlow.value == null) {
                when (val data = homeRepository.fetchReferralData()) {
                    is NetworkResponse.Success -> {
                        referralDetailFlow.value = data.body
                    }
                    else -> {
                        //no-op
                    }
                }
            }
        }
    }



}
