/*
 * Holds two required color code strings and optional image and logo strings, read and written by
 * CombatBackgroundJsonAdapter.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatBackground(
    @Json(name = "bottom_color_code")
    val bottom_color_code: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "logo")
    val logo: String?,
    @Json(name = "top_color_code")
    val top_color_code: String
)
