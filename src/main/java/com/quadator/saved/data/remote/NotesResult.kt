/*
 * Carries a nullable notes object, live class and token read from JSON keys notes, liveclass and
 * notes_token.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotesResult(
    val notes: Notes?,
    @Json(name = "liveclass")
    val liveClass: LiveClass?,
    @Json(name = "notes_token")
    val notesToken: String?
)
