/*
 * Moshi-mapped JSON record where every field is nullable and @Json maps snake_case keys such as
 * note_id to camelCase properties.
 */
package com.quadator.notes.api.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Note(
    val url: String?,
    @Json(name="epub_url")
    val epubUrl: String?,
    val name: String?,
    @Json(name="note_id")
    val noteId: Long?,
    @Json(name="notes_url")
    val notesUrl: String?,
)
