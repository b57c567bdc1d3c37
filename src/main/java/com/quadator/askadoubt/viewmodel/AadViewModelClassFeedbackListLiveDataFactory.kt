/*
 * Produces a new MutableLiveData holding ApiState of ClassFeedbackResponse per call, and it starts
 * with no value until one is set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelClassFeedbackListLiveDataFactory : () -> MutableLiveData<ApiState<ClassFeedbackResponse>> {
    override fun invoke(): MutableLiveData<ApiState<ClassFeedbackResponse>> = MutableLiveData()
}
