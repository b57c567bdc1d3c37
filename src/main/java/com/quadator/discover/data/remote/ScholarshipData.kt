/*
 * Holds two optional values, games_left and show_animation, read from JSON; either is null when
 * absent.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScholarshipData(
    @Json(name = "games_left")
    val gamesLeft: Int?,
    @Json(name = "show_animation")
    val showAnimation: Boolean?
)
