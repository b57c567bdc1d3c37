/*
 * Supplies a MutableLiveData for the API state of batch feedback options, and gives a new instance
 * with no value on each call.
 */
package com.quadator.unacademyhome.batch.viewModel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchFeedbackModel
import com.quadator.consumption.networkingModule.ApiState

internal object FeedbackOptionsLiveData : () -> MutableLiveData<ApiState<BatchFeedbackModel?>> {
    override fun invoke(): MutableLiveData<ApiState<BatchFeedbackModel?>> {
        return MutableLiveData<ApiState<BatchFeedbackModel?>>()
    }
}
