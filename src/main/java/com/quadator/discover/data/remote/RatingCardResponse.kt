/*
 * Declares the rating-card block model. It holds an untyped data payload and optional extra block
 * info that carries a display frequency. Every property defaults to null, and the class passes
 * "rating_card" to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingCardResponse(@Json(name = "data") val data: Any? = null, @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null) : DiscoveryBlockItem("rating_card") {
    @JsonClass(generateAdapter = true)
    data class DisplayFrequency(val unit: String? = null, val value: Int? = null)
    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(@Json(name = "display_frequency") val displayFrequency: DisplayFrequency? = null)
}
