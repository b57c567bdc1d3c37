package com.quadator.feedback.api.data.remote

/**
 * Sealed root for subscription feedback detail results; subclasses must share its package and
 * module.
 */
sealed class PlusSubscriptionFeedbackResponse
