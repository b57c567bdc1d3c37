/*
 * Holds the optional list of LevelStat entries read from a levels array.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelStatsResponse(@Json(name = "levels") val levels: List<LevelStat>?)
