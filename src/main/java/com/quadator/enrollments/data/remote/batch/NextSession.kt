/*
 * Holds optional properties and rank, both defaulting to null, so it can be built with no
 * arguments.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSession(
        @Json(name = "properties")
        val properties: Properties?=null,
        @Json(name = "rank")
        val rank: Int?=null
)
