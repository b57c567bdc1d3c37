/*
 * Holds two nullable strings, text and icon, read from the JSON keys of the same names.
 */
package com.quadator.consumption.entitiesModule.bannerData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
    @Json(name = "text") var text: String? = null,
    @Json(name = "icon") var icon: String? = null
)
