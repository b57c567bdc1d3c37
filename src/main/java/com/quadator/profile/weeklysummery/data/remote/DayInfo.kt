/*
 * Holds one day's activity as read from JSON; any key may be missing, so every field is nullable.
 */
package com.quadator.profile.weeklysummery.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayInfo(
    @Json(name = "questions_attempted")
    val questionsAttempted: Int?,
    @Json(name = "watch_minutes")
    val watchMinutes: Int?,
    @Json(name = "date")
    val dayEpoch: Int?
)
