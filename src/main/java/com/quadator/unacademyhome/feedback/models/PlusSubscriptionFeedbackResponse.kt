/*
 * Sealed base type for the results of loading subscription feedback.
 */
package com.quadator.unacademyhome.feedback.models

sealed class PlusSubscriptionFeedbackResponse
