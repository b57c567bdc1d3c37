package com.quadator.feedback.api.data.remote

/**
 * Success result of a community feedback response, holding the raw string-keyed response map.
 */
data class CommunityFeedbackResponseSuccess(
    val response: Map<String, Any>
) : CommunityFeedbackResponse()
