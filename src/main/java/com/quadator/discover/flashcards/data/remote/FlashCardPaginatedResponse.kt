/*
 * Describes a paginated flashcard response: items and topics_covered under "data", a Flashcard
 * under "flashcard_meta_data", and "next" and "previous" as strings. Every property is nullable
 * and defaults to null, so any key may be absent, and generateAdapter has Moshi build an adapter
 * for each annotated class.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.discover.data.remote.Flashcard

@JsonClass(generateAdapter = true)
data class FlashCardPaginatedResponse(
    @Json(name = "data")
    val `data`: Data? = null,
    @Json(name = "flashcard_meta_data")
    val flashcardMetaData: Flashcard? = null,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null
) {
    /**
     * topics_covered is a nullable Int, so a missing key and an explicit null both leave it null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "items")
        val items: List<Item>? = null,
        @Json(name = "topics_covered")
        val topicsCovered: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "is_reported")
        val isReported: Boolean? = null,
        @Json(name = "item_content")
        val itemContent: ItemContent? = null,
        @Json(name = "item_type")
        val itemType: String? = null,
        @Json(name = "item_uid")
        val itemUid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ItemContent(
        @Json(name = "body")
        val body: List<String>? = null,
        @Json(name = "header")
        val header: String? = null
    )
}
