package com.quadator.feedback.api.data.remote

/**
 * Submit success, flagging whether to show store feedback, plus the raw response map.
 */
data class PlusSubscriptionFeedbackSubmitresponseSuccess(
    val shouldShowPlayStoreFeedback: Boolean,
    val response: Map<String, Any>
) : PlusSubscriptionFeedbackSubmitresponse()
