/*
 * Holds a prize entry's title, subtitle and dark and light mode image URLs or names, all nullable
 * and read from snake_case keys.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinnerPrizes(
    val title: String?,
    @Json(name = "sub_title") val subTitle: String?,
    @Json(name = "dark_mode_image") val darkImage: String?,
    @Json(name = "light_mode_image") val lightImage: String?
)
