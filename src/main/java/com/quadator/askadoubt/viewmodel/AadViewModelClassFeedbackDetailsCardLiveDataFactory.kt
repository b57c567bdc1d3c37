/*
 * Each invocation creates a separate MutableLiveData for ApiState of ClassFeedbackDetailResponse,
 * and nothing is held in it until an owner sets a value.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelClassFeedbackDetailsCardLiveDataFactory : () -> MutableLiveData<ApiState<ClassFeedbackDetailResponse>> {
    override fun invoke(): MutableLiveData<ApiState<ClassFeedbackDetailResponse>> = MutableLiveData()
}
