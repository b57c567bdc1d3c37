/*
 * Holds one level's id and percentile threshold, both optional; the threshold stays an unparsed
 * string.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelStat(@Json(name = "level_id") val levelId: Int?,
                     @Json(name = "percentile_threshold") val percentileThreshold: String?)
