package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel

/**
 * Creates the mutableLiveData holding the free trial lmp feedback data
 */
internal object FreeTrialLmpFeedbackLiveDataProvider : () -> MutableLiveData<PlusSubscriptionFeedbackModel?> {
    /**
     * Each call returns a new LiveData with no value set, so callers never share one instance.
     */
    override fun invoke() = MutableLiveData<PlusSubscriptionFeedbackModel?>()
}
