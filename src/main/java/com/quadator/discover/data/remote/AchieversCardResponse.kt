/*
 * Describes the JSON shape of an achievers discovery block as nested data classes that Moshi reads
 * and writes through per-class adapters. Every property defaults to null, so a key missing from
 * the payload leaves its field null. The top-level class passes a fixed type string to
 * DiscoveryBlockItem, and each item groups icon entries with optional call-to-action details.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchieversCardResponse(
    @Json(name = "data")
    val achieversCardResponseList: List<AchieversCardResponseItem>? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("achievement_story_V2") {

    @JsonClass(generateAdapter = true)
    data class CtaDetails(
        @Json(name = "cta_label")
        val ctaLabel: String? = null,
        @Json(name = "cta_link")
        val ctaLink: String? = null,
        @Json(name = "cta_type")
        val ctaType: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExtraInfo(
        @Json(name = "cta_details")
        val ctaDetails: CtaDetails? = null
    )

    /**
     * The inner data list is typed to allow null elements, while the outer list in
     * AchieversCardResponse is typed with non-null items.
     */
    @JsonClass(generateAdapter = true)
    data class AchieversCardResponseItem(
        @Json(name = "data")
        val achieversCardDataList: List<AchieversCardData?>? = null,
        @Json(name = "extra_info")
        val extraInfo: ExtraInfo? = null,
        val type: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class AchieversCardData(
        val icon: String? = null
    )
}
