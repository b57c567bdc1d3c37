/*
 * Holds a named, coloured group of NoteTopic entries under the JSON key children. Every property
 * is nullable, so a missing key yields null.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTopicGroup(
        @Json(name = "name")
        var name: String?,

        @Json(name = "uid")
        var uid: String?,

        @Json(name = "children")
        var children: MutableList<NoteTopic>?,

        @Json(name = "color")
        var color: String?,

        @Json(name = "plus_icon_url")
        var plusIcon: String?
)
