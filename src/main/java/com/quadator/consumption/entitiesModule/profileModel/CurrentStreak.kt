/*
 * Holds the current streak length in days, read from the "days" key.
 */
package com.quadator.consumption.entitiesModule.profileModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentStreak(
    @Json(name = "days") val days: Int?
)
