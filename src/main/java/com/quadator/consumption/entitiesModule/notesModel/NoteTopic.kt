/*
 * Holds one note topic as Moshi reads it from JSON. Every property is nullable, so a key that is
 * absent or null leaves it null.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTopic(
        @Json(name = "name")
        var name: String?,

        @Json(name = "uid")
        var uid: String?,

        @Json(name = "is_new_notes")
        var isNewNotes: Boolean?,

        @Json(name = "is_notes_available")
        var isNotesAvailable: Boolean?,

        @Json(name = "plus_icon_url")
        var plusIcon: String?
)
