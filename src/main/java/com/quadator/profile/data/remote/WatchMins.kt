/*
 * Nullable count read from the JSON key "total_watch_seconds"; UserStats nests it under
 * "watch_minutes".
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchMins(
    @Json(name = "total_watch_seconds") val count: Long?
)
