/*
 * Nullable holder for a topic's name, uid and child NoteConcept list.
 */
package com.quadator.notes.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTopicResponse(
    val name: String?,
    val uid: String?,
    val children: List<NoteConcept>?
)
