/*
 * Describes one feature card of a discovery response, read from JSON with Moshi. Every field is
 * nullable and defaults to null, so an absent key and an explicit null give the same result. The
 * card passes the fixed tag "feature_card" to DiscoveryBlockItem. Media and link data sit in
 * ItemInfo, and color strings sit in CardCssProperty.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureIntroResponse(
    @Json(name = "card_type")
    val cardType: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "header_text")
    val headerText: String? = null,
    @Json(name = "item_info")
    val itemInfo: ItemInfo? = null,
    @Json(name = "object_uid")
    val objectUid: String? = null,
    @Json(name = "title")
    val title: String? = null
) : DiscoveryBlockItem("feature_card") {
    /**
     * Mobile and web variants of the link, image and video are kept as separate nullable strings,
     * and nothing here chooses between them.
     */
    @JsonClass(generateAdapter = true)
    data class ItemInfo(
        @Json(name = "card_css_property")
        val cardCssProperty: CardCssProperty? = null,
        @Json(name = "cta_text")
        val ctaText: String? = null,
        @Json(name = "deep_link")
        val deepLink: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null,
        @Json(name = "video_url")
        val videoUrl: String? = null,
        @Json(name = "web_deeplink")
        val webDeeplink: String? = null,
        @Json(name = "web_image_url")
        val webImageUrl: String? = null,
        @Json(name = "web_video_url")
        val webVideoUrl: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class CardCssProperty(
            @Json(name = "background_color")
            val backgroundColor: String? = null,
            @Json(name = "text_color")
            val textColor: String? = null
        )
    }
}
