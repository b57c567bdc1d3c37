/*
 * Holds immutable learners and total_reward values, both kept as nullable strings rather than
 * numbers.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalImpressions(
    @Json(name = "learners") val learners: String?,
    @Json(name = "total_reward") val totalReward: String?
)
