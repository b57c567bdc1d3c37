/*
 * Builds a fresh holder for the forgot-password response state each time it is invoked.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState

private object ForgotPasswordResponseInitializer :
    () -> MutableLiveData<ApiState<SuccessResponseV2>> {
    override fun invoke(): MutableLiveData<ApiState<SuccessResponseV2>> {
        // Passing null explicitly counts as setting a value, so a new observer is called once with
        // null, unlike the no-argument constructor.
        return MutableLiveData(null)
    }
}
