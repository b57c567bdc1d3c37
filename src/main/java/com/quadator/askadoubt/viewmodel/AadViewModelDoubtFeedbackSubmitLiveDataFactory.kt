/*
 * Returns a new, empty MutableLiveData of ApiState whose payload is untyped and may be null.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtFeedbackSubmitLiveDataFactory : () -> MutableLiveData<ApiState<Any?>> {
    override fun invoke(): MutableLiveData<ApiState<Any?>> = MutableLiveData()
}
