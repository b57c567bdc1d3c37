/*
 * Holds the streak length read from a JSON object's days key.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentStreak(
        @Json(name = "days") val days: Int?
)
