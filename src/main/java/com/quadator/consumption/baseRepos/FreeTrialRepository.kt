/*
 * Builds request payloads for two free-trial unlock endpoints and forwards them to
 * FreeTrialService, returning its NetworkResponse unchanged.
 */
package com.quadator.consumption.baseRepos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.welcomeModel.UnlockFreeTrialResponse
import com.quadator.consumption.networkingModule.apiServices.FreeTrialService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class FreeTrialRepository @Inject constructor(
    private val freeTrialService: FreeTrialService
) {

    suspend fun unlockFreeTrial(
        goal: String?,
        variation: String?
    ): NetworkResponse<UnlockFreeTrialResponse, ErrorResponse> {
        // The experiment name is fixed, while goal and variation are nullable and go into the map
        // as they are, so a null argument becomes a null value under its key.
        val unlockFreeTrialPayload = mapOf(
            "goal" to goal,
            "exp" to "k12_free_trial_unlock",
            "variation" to variation
        )

        return freeTrialService.unlockFreeTrial(unlockFreeTrialPayload)
    }

    suspend fun unlockFreeTrialV2(
        goal: String?,
        referralCode: String?,
    ): NetworkResponse<SuccessResponseV2, ErrorResponse> {
        // Unlike the first version, this payload has no experiment or variation entry and sends a
        // referral code instead, and either value may be null.
        val unlockFreeTrialPayload = mapOf(
            "goal" to goal,
            "referral_code" to referralCode,
        )

        return freeTrialService.unlockFreeTrialV2(unlockFreeTrialPayload)
    }
}
