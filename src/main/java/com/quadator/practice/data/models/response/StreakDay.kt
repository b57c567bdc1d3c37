/*
 * Models one day of a streak; is_today maps to isToday, and any of the four fields may be null.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreakDay(
    @Json(name = "day")
    val day: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "value")
    val value: Int?,
    @Json(name = "is_today")
    val isToday: Boolean?
)
