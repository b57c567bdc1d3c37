/*
 * Function object that creates a fresh MutableLiveData with no value, to hold the feedback
 * options' ApiState. Each call returns a separate instance.
 */
package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.networkingModule.ApiState

internal object FeedbackOptionsLiveDataInitializer :
    () -> MutableLiveData<ApiState<BatchFeedbackModel>> {
    override fun invoke(): MutableLiveData<ApiState<BatchFeedbackModel>> = MutableLiveData()
}
