/*
 * Holds optional name and title strings, each defaulting to null when the JSON omits it.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "name") val name: String? = null,
    @Json(name = "title") val title: String? = null
)
