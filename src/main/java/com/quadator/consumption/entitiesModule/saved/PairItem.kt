/*
 * Holds two strings stored under the JSON keys "1" and "-1", exposed as first and second.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PairItem(
    @Json(name = "1") val first: String?,
    @Json(name = "-1") val second: String?
)
