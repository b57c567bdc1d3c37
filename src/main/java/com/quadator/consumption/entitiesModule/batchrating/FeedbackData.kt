/*
 * One feedback entry. The properties others and options use their own names as JSON keys, while
 * choice_id maps to choiceId and object_id maps to topicUid.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

@JsonClass(generateAdapter = true)
data class FeedbackData(
    val others: String?,
    val options: List<Option>?,
    @Json(name = "choice_id")
    val choiceId: Int?,
    @Json(name = "object_id")
    val topicUid: String?
)
