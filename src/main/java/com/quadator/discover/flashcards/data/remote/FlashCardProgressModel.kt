/*
 * Holds a flash-card uid, an item uid and a page number, each defaulting to null so any JSON key
 * may be omitted.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashCardProgressModel(
    @Json(name = "flashcard_uid") val flashcardUid: String? = null,
    @Json(name = "item_uid") val itemUid: String? = null,
    @Json(name = "page_number") val pageNo: Int? = null
)
