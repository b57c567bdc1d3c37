/*
 * Submit success result: shouldShowPlayStoreFeedback is public, while the response map stays
 * private.
 */
package com.quadator.unacademyhome.feedback.models

data class PlusSubscriptionFeedbackSubmitresponseSuccess(
    val shouldShowPlayStoreFeedback: Boolean,
    private val response: Map<String, Any>) : PlusSubscriptionFeedbackSubmitresponse()
