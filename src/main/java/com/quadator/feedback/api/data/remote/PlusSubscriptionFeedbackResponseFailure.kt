package com.quadator.feedback.api.data.remote

/**
 * Failure case carrying the error message. The error text is private: callers can branch on type,
 * not read it.
 */
data class PlusSubscriptionFeedbackResponseFailure(private val error: String) : PlusSubscriptionFeedbackResponse()
