/*
 * Carries an optional item count, all-topics-covered flag and starts_at string, each of which may
 * be null.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueProps(
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "all_topics_covered") val allTopicsCovered: Boolean?,
    @Json(name = "starts_at") val startsAt: String?
)
