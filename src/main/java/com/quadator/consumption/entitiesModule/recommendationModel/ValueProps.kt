/*
 * Summary details for a course card: an item count, a flag for whether all topics are covered, and
 * a start time kept as a string.
 */
package com.quadator.consumption.entitiesModule.recommendationModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueProps(
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "all_topics_covered")
    val allTopicsCovered: Boolean?,
    @Json(name = "starts_at")
    val startsAt: String?
)
