/*
 * Holds one author entry read from JSON. Every property is nullable, so any key missing from the
 * object yields null, and four snake_case keys map to camelCase properties.
 */
package com.quadator.planner.combatbottomsheet.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

@JsonClass(generateAdapter = true)
data class CombatItemDetailsAuthor(
    val avatar: String?,
    @Json(name = "educator_tag") val tag: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val username: String?,
    @Json(name = "level_info") val levelInfo: LevelInfo?
)
