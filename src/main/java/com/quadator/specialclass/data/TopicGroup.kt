/*
 * Describes a topic group with five optional string fields, each mapped to the JSON key of the
 * same name.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "color")
    val color: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "uid")
    val uid: String?
)
