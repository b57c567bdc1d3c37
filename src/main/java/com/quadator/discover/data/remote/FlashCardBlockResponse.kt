/*
 * Declares the flashcard block payload with its nested data and header objects. Every property is
 * nullable with a null default, so absent JSON keys still deserialize, and @Json maps the
 * snake_case keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashCardBlockResponse(
    val data: Data? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null,
) : DiscoveryBlockItem("flashcard"){

    @JsonClass(generateAdapter = true)
    data class Data(
        val flashcards: List<Flashcard>? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        val header: String? = null,
        @Json(name = "sub_header") val subHeader: String? = null,
    )
}
