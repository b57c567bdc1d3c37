/*
 * Creates a separate MutableLiveData of ApiState wrapping a nullable SubmitDoubtResponse on every
 * invocation, starting empty until a value is set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtSubmitLiveDataFactory : () -> MutableLiveData<ApiState<SubmitDoubtResponse?>> {
    override fun invoke(): MutableLiveData<ApiState<SubmitDoubtResponse?>> = MutableLiveData()
}
