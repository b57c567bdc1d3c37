/*
 * Load success result that exposes the loaded PlusSubscriptionFeedbackModel to callers that match
 * this type.
 */
package com.quadator.unacademyhome.feedback.models

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel

data class PlusSubscriptionFeedbackResponseSuccess(
    val plusSubscriptionFeedbackModel: PlusSubscriptionFeedbackModel
): PlusSubscriptionFeedbackResponse()
