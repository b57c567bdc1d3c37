/*
 * Holds a feedback rating reply; both fields default to null when omitted.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRatingResponse(
    val id: Int? = null,
    val result: String? = null
)
