/*
 * Holds one community feedback submission with every field nullable; Moshi maps choiceId and
 * objectId to the snake_case keys choice_id and object_id.
 */
package com.quadator.consumption.entitiesModule.communityFeedbackSubmitModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

@JsonClass(generateAdapter = true)
data class CommunityFeedbackSubmitModel(
    val others: String?,
    val options: List<Option?>?,
    @Json(name = "choice_id") val choiceId: Int?,
    @Json(name = "object_id") val objectId: String?
)
