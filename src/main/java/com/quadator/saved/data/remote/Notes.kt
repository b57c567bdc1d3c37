/*
 * Holds a notes collection with its status, item count, parent uid and NoteItem list, each
 * nullable and bound to its snake_case JSON key.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.saved.api.NoteItem

@JsonClass(generateAdapter = true)
data class Notes(
    val status: Int?,
    val uid: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "item_count")
    val itemCount: Int?,
    @Json(name = "parent_uid")
    val parentUid: String?,
    val name: String?,
    @Json(name = "note_items")
    val noteItems: List<NoteItem>?
)
