/*
 * One option holding a string-to-string content map, an integer rank and a uid, each nullable and
 * required in the constructor.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "content")
    val content: Map<String, String>?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "uid")
    val uid: String?,
)
