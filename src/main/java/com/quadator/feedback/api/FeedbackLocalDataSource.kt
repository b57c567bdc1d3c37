/*
 * Declares local storage of feedback form models under a string key, plus checks and shown
 * counters that gate feedback sheets; getFormData returns a nullable model, so callers must handle
 * a missing form.
 */
package com.quadator.feedback.api

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.userModel.PlusSubscription

interface FeedbackLocalDataSource {
    fun saveData(key: String, data: PlusSubscriptionFeedbackModel)
    fun getFormData(key: String): PlusSubscriptionFeedbackModel?
    fun shouldShowFeedbackSheet(boughtSubcription: PlusSubscription?, type: String): Boolean
    fun saveFreeTrialFeedbackSubmitted(type: String)
    fun isLmpFeedbackSubmitted(): Boolean
    fun shouldShowLMPFeedbackSheet(): Boolean
    fun increaseLMPFeedbackSheetShownCount()
    fun increaseFeedbackSheetShownCount()
}
