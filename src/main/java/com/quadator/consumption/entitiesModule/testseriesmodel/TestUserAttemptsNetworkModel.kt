/*
 * Maps a JSON object's snake_case keys onto Kotlin properties through Moshi's @Json names; every
 * property is nullable, so each one must be checked before use.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json

data class TestUserAttemptsNetworkModel(
    @Json(name = "allowed") val allowed: Boolean?,
    @Json(name = "is_enrolled") val is_enrolled: Boolean?,
    @Json(name = "bookmarked") val bookmarked: Boolean?,
    @Json(name = "latest_session") val latest_session: LatestSession?,
    @Json(name = "previous_sessions") val previous_sessions: List<PreviousSession>?,
    @Json(name = "quiz_over_in") val quiz_over_in: Int?,
    @Json(name = "time_remaining") val time_remaining: Int?,
    @Json(name = "user_active_session") val user_active_session: String?,
    @Json(name = "expired") val expired: Boolean?
)
