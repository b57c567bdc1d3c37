/*
 * Builds a fresh, unset holder for the profile update response state on each invocation.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState

private object UpdateResponseInitializer : () -> MutableLiveData<ApiState<SuccessResponse>> {
    override fun invoke(): MutableLiveData<ApiState<SuccessResponse>> {
        // Observers are not called until the first update state is set or posted.
        return MutableLiveData()
    }
}
