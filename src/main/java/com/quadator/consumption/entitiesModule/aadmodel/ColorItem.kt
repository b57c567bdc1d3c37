/*
 * Holds a pair of color strings, one for the dark theme and one for the light theme.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorItem(
    @Json(name = "dark") val darkThemeColor: String?,
    @Json(name = "light") val lightThemeColor: String?
)
