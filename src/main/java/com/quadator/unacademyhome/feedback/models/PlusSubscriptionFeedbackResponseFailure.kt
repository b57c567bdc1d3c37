/*
 * Load failure result, with its error string kept private to the class.
 */
package com.quadator.unacademyhome.feedback.models

data class PlusSubscriptionFeedbackResponseFailure(private val error: String): PlusSubscriptionFeedbackResponse()
