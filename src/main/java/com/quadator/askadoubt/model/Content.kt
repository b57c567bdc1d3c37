/*
 * Holds a nullable count and the previous and next content URLs, mapped from the keys "prev" and
 * "next".
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val count: Int?,
    @Json(name = "prev") val prevContentUrl: String?,
    @Json(name = "next") val nextContentUrl: String?
)
