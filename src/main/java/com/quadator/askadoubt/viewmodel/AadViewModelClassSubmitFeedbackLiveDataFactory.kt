/*
 * Creates a new, empty MutableLiveData of ApiState wrapping a Boolean result on each call.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelClassSubmitFeedbackLiveDataFactory : () -> MutableLiveData<ApiState<Boolean>> {
    override fun invoke(): MutableLiveData<ApiState<Boolean>> = MutableLiveData()
}
