/*
 * Describes a feedback_card discovery item whose properties all default to null, so any key
 * missing from the JSON yields null rather than a decoding error.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Discovery block item of type `feedback_card`.
 */
@JsonClass(generateAdapter = true)
data class FeedbackCardResponse(
    @Json(name = "card_type") val cardType: String? = null,
    @Json(name = "item_info") val itemInfo: ItemInfo? = null,
    val title: String? = null,
) : DiscoveryBlockItem("feedback_card") {

    @JsonClass(generateAdapter = true)
    data class ItemInfo(
        @Json(name = "entity_content_type") val entityContentType: String? = null,
        @Json(name = "entity_title") val entityTitle: String? = null,
        @Json(name = "feedback_type") val feedbackType: String? = null,
        @Json(name = "feedback_uid") val feedbackUid: String? = null,
        val header: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null,
        @Json(name = "object_uid") val objectUid: String? = null,
        @Json(name = "sub_text") val subText: String? = null,
    )
}
