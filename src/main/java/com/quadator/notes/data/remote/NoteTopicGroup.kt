package com.quadator.notes.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: Model defining a group of topics
 *
 * Defined in DTO format to be parsed from and to JSON content.
 */
@JsonClass(generateAdapter = true)
data class NoteTopicGroup(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "children")
    val children: List<NoteTopic>?
)
