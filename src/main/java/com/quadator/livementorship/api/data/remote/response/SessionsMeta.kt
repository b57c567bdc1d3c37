/*
 * Maps three JSON keys to properties: sessions_left is a required Int, while both live_doubts
 * fields may be null or absent.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsMeta(
        @Json(name = "sessions_left")
        val sessionsLeft: Int,
        @Json(name = "live_doubts_daily_limit_reached")
        val liveDoubtsDailyLimitReached: Boolean?,
        @Json(name = "live_doubts_daily_count")
        val liveDoubtsDailyCount: Int?
)
