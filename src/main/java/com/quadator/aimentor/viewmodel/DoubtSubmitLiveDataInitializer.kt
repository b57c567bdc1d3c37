package com.quadator.aimentor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtResponse
import com.quadator.consumption.networkingModule.ApiState

/**
 * Creates the live data that holds the doubt submit state.
 */
private object DoubtSubmitLiveDataInitializer : () -> MutableLiveData<ApiState<SubmitDoubtResponse>> {
    /**
     * Each call returns a new live data that holds no value until one is set.
     */
    override fun invoke(): MutableLiveData<ApiState<SubmitDoubtResponse>> = MutableLiveData()
}
