/*
 * Holds one day's streak entry; the keys type_display, is_completed and percentage_completed map
 * to typeDisplay, isCompleted and percentage.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyStreak(
    val uid: String?,
    val type: Int?,
    @Json(name = "type_display") val typeDisplay: String?,
    @Json(name = "is_completed") val isCompleted: Boolean?,
    val date: String?,
    @Json(name = "percentage_completed") val percentage: Int?
)
