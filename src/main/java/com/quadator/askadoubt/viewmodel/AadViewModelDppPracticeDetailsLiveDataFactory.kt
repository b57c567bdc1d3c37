/*
 * Builds a fresh MutableLiveData of ApiState wrapping a nullable DppPracticeResponse per
 * invocation, so each caller gets its own empty holder.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDppPracticeDetailsLiveDataFactory : () -> MutableLiveData<ApiState<DppPracticeResponse?>> {
    override fun invoke(): MutableLiveData<ApiState<DppPracticeResponse?>> = MutableLiveData()
}
