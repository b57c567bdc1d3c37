package com.quadator.search.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One item of a search query block. is_lesson_highlighted and data are always passed; the other
 * keys default to null when the JSON lacks them.
 */
@JsonClass(generateAdapter = true)
data class SearchQueryBlockItem(
    @Json(name = "is_lesson_highlighted") val isLessonHighlighted: Boolean?,
    @Json(name = "data") val data: SearchQueryBlockItemData?,
    @Json(name = "entity_id") val entityId: String? = null,
    @Json(name = "highlighted_words") val highlightedWords: List<String>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null
)
