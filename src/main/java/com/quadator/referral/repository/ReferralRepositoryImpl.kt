/*
 * Adapts ReferralRepository to ReferralRepositoryInterface, turning a raw code string into a
 * ReferralCode body and the Singular link status response into a Boolean.
 */
package com.quadator.referral.repository

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.referral.api.ReferralRepositoryInterface
import com.quadator.referral.api.data.ReferralCode

class ReferralRepositoryImpl(private val referralRepository: ReferralRepository) : ReferralRepositoryInterface {

    override suspend fun logLearnerReferralCode(code: String) {
        referralRepository.logLearnerReferralCode(ReferralCode(code))
    }

    override suspend fun fetchSingularReferralStatus(): Boolean {
        val response = referralRepository.fetchSingularReferralStatus()
        // Only a Success whose description is exactly the string "true" yields true, so errors,
        // other text or "True" all give false.
        return if (response is NetworkResponse.Success) {
            response.body.description == "true"
        } else {
            false
        }
    }
}
