package com.quadator.feedback.api.data.remote

import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel

/**
 * Success result of a subscription feedback details lookup, wrapping the parsed feedback form
 * model.
 */
data class PlusSubscriptionFeedbackResponseSuccess(
    val plusSubscriptionFeedbackModel: PlusSubscriptionFeedbackModel
) : PlusSubscriptionFeedbackResponse()
