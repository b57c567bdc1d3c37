/*
 * Author record read from JSON; only uid must be present and non-null, while every other field may
 * be missing or null.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo

/**
 * generateAdapter asks Moshi for a generated adapter, and the Json annotations map snake_case keys
 * onto the camelCase properties.
 */
@JsonClass(generateAdapter = true)
data class SessionItemDetailsAuthor(
    val username: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    val uid: String,
    val avatar: String?,
    @Json(name = "avatar_v1")
    val avatarV1: String?,
    @Json(name = "is_verified_educator")
    val isVerified: Boolean?,
    @Json(name = "live_minutes")
    val liveMinutes: Long?,
    @Json(name = "educator_tag")
    val tag: String?,
    @Json(name = "level_info")
    val levelInfo: LevelInfo?
)
