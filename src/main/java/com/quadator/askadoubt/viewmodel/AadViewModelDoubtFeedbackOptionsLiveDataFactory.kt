/*
 * Creates a separate MutableLiveData for ApiState of DoubtFeedbackOptions on each invocation with
 * no initial value, so observers are not called until one is set.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackOptions
import com.quadator.consumption.networkingModule.ApiState

internal object AadViewModelDoubtFeedbackOptionsLiveDataFactory : () -> MutableLiveData<ApiState<DoubtFeedbackOptions>> {
    override fun invoke(): MutableLiveData<ApiState<DoubtFeedbackOptions>> = MutableLiveData()
}
