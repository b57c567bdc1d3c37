package com.quadator.notes.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: Model defining a Topic
 *
 * Defined in DTO format to be parsed from and to JSON content.
 */
@JsonClass(generateAdapter = true)
data class NoteTopic(
    @Json(name = "name")
    val name: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "is_new_notes")
    val isNewNotes: Boolean?,
    @Json(name = "is_notes_available")
    val isNotesAvailable: Boolean?,
    @Json(name = "free_notes_available")
    val freeNotesAvailable: Boolean?
)
