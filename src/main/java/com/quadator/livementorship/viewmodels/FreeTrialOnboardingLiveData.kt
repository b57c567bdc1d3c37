/*
 * Singleton factory: each invocation creates a separate, empty MutableLiveData carrying an
 * ApiState of SuccessResponse, so two callers never receive the same instance.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState

internal object FreeTrialOnboardingLiveData : () -> MutableLiveData<ApiState<SuccessResponse>> {
    override operator fun invoke() =
        MutableLiveData<ApiState<SuccessResponse>>()
}
