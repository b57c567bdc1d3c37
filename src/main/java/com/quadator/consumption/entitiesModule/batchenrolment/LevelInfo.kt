/*
 * Holds the optional integer read from the JSON key "max_level_id".
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "max_level_id")
    val levelId: Int?
)
