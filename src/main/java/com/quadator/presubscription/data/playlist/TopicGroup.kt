/*
 * Holds six nullable fields of a JSON object, including a nested Parent; TopicGroupJsonAdapter
 * reads and writes these fields under their @Json names.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "description")
    val description: String?,
    @Json(name = "level")
    val level: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "parent")
    val parent: Parent?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
