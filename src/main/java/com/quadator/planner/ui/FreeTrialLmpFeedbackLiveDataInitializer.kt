/*
 * A no-argument function object that returns a new MutableLiveData for a nullable feedback model,
 * starting with no value.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel

internal object FreeTrialLmpFeedbackLiveDataInitializer : () -> MutableLiveData<PlusSubscriptionFeedbackModel?> {
    override fun invoke(): MutableLiveData<PlusSubscriptionFeedbackModel?> = MutableLiveData()
}
