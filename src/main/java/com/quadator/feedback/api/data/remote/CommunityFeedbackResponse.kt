package com.quadator.feedback.api.data.remote

/**
 * Sealed root for community feedback results; subclasses must share its package and module.
 */
sealed class CommunityFeedbackResponse
