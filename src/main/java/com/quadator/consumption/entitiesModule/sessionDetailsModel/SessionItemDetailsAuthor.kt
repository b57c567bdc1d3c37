/*
 * Holds the author of a session, parsed from JSON by Moshi.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects an author without uid. Every other field, including the verified
 * flag and educator tag, may be absent.
 */
@JsonClass(generateAdapter = true)
data class SessionItemDetailsAuthor(
    @Json(name = "username") val username: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "uid") val uid: String,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "is_verified_educator") val isVerified: Boolean?,
    @Json(name = "live_minutes") val liveMinutes: Long?,
    @Json(name = "educator_tag") val tag: String?
)
