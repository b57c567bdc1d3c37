/*
 * Models a JSON body listing chapters, each with a name, uid and one Flashcard; every field is
 * nullable and defaults to null when its key is missing.
 */
package com.quadator.discover.flashcards.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.discover.data.remote.Flashcard

@JsonClass(generateAdapter = true)
data class FlashCardChapterResponse(
    val chapters: List<Chapter>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Chapter(
        @Json(name = "chapter_name") val chapterName: String? = null,
        @Json(name = "chapter_uid") val chapterUid: String? = null,
        @Json(name = "flashcard_details") val flashcardDetails: Flashcard? = null,
    )
}
