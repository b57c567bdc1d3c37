/*
 * Holds a response whose children key carries NoteConcept values. All four properties are nullable
 * and are bound to the JSON keys in their annotations.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTopicResponse(
        @Json(name = "name")
        var name: String?,

        @Json(name = "uid")
        var uid: String?,

        @Json(name = "children")
        var children: MutableList<NoteConcept>?,

        @Json(name = "plus_icon_url")
        var plusIcon: String?
)
