/*
 * Author data for a planner, read from JSON. All fields are nullable, snake_case keys such as
 * first_name, avatar_v1 and level_info map to camelCase properties, and old_avatar maps to
 * avatarOldV1.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

@JsonClass(generateAdapter = true)
data class PlannerAuthor(
    val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val uid: String?,
    val avatar: String?,
    @Json(name = "avatar_v1") val avatarV1: String?,
    @Json(name = "old_avatar") val avatarOldV1: String?,
    val tag: String?,
    @Json(name = "level_info") val levelInfo: LevelInfo?
)
