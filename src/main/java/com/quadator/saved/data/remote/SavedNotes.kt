/*
 * Holds a nullable count, next and previous strings, and a NotesResult list read from JSON.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedNotes(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<NotesResult>?
)
