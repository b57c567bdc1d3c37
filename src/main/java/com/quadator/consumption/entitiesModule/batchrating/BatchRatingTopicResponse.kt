/*
 * Holds rating topic data. The JSON keys uid, name and other_feedback_label map to feedbackUid,
 * title and otherFeedback. Every field may be null.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchRatingTopicResponse(
    @Json(name = "uid")
    val feedbackUid: String?,
    @Json(name = "name")
    val title: String?,
    @Json(name = "topic_groups")
    val topicGroups: List<TopicGroup>?,
    @Json(name = "enrolled_at")
    val enrolledAt: String?,
    @Json(name = "other_feedback_label")
    val otherFeedback: String?
)
