/*
 * Sealed base type for the results of submitting subscription feedback.
 */
package com.quadator.unacademyhome.feedback.models

sealed class PlusSubscriptionFeedbackSubmitresponse
