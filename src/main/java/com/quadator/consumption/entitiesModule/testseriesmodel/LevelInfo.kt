/*
 * Pairs a nullable level id with the nullable AuthorGoalInfo stored under the key "goal".
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo (
    @Json(name = "goal") val goal: AuthorGoalInfo?,
    @Json(name = "level_id") val level_id: Int?,
)
