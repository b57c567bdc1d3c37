package com.quadator.feedback.api.data.remote

/**
 * Sealed root for subscription feedback submit results; subclasses must share its package and
 * module.
 */
sealed class PlusSubscriptionFeedbackSubmitresponse
