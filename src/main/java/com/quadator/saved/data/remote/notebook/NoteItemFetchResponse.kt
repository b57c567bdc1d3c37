/*
 * Holds one page of note items along with the total, the page number and the page size, and maps
 * the snake-case JSON keys note_items and page_size.
 */
package com.quadator.saved.data.remote.notebook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.saved.api.NoteItem

@JsonClass(generateAdapter = true)
data class NoteItemFetchResponse(
        @param:Json(name = "note_items")
        val noteItems: List<NoteItem>,
        val total: Int,
        val page: Int,
        @param:Json(name = "page_size")
        val pageSize: Int,
)
