/*
 * Holds a note's link, name and numeric id as read from the JSON keys url, name and note_id; any
 * of them may be null.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Note(
        @Json(name = "url")
        val url: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "note_id")
        val noteId: Long?
)
