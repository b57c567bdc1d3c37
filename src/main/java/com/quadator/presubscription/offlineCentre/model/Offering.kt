/*
 * One offering read from JSON: an optional description and an optional icon string.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Offering(
        @Json(name = "description")
        val description: String?,
        @Json(name = "icon")
        val icon: String?
)
