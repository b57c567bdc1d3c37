/*
 * Holds one discovery card read from JSON. The constructor takes nineteen nullable strings and a
 * feature list, each mapped from a snake_case key. Two mutable fields are filled in after
 * construction. The object passes a fixed type string to DiscoveryBlockItem.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a payload that lacks any key still builds. Flag-like values such
 * as has_banner and has_timer stay raw strings and are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class CentresResponse(
    @Json(name = "card_type") val cardType: String?,
    @Json(name = "header_tag_line") val headerTagLine: String?,
    @Json(name = "header_tag_text_color") val headerTagTextColor: String?,
    @Json(name = "header_tag_icon") val headerTagIcon: String?,
    @Json(name = "headline") val headLine: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "cta_label") val ctaLabel: String?,
    @Json(name = "cta_link") val ctaLink: String?,
    val thumbnail: String?,
    @Json(name = "features") val features: List<Features?>?,
    @Json(name = "bottom_left_header") val bottomLeftHeader: String?,
    @Json(name = "bottom_left_text") val bottomLeftText: String?,
    @Json(name = "has_banner") val hasBanner: String?,
    @Json(name = "has_timer") val hasTimer: String?,
    @Json(name = "banner_text") val bannerStartText: String?,
    @Json(name = "banner_timer_end_date") val bannerTimerEndDate: String?,
    @Json(name = "banner_icon") val bannerIcon: String?,
    @Json(name = "banner_thumbnail") val bannerThumbnail: String?,
    @Json(name = "banner_text_color") val bannerTextColor: String?,
) : DiscoveryBlockItem("centres_card") {
    /**
     * Not a constructor parameter, so it can only be set after construction; the adapter assigns
     * it only when the JSON contains this key.
     */
    var promotionOfferString: String? = null

    var finalDeepLink: String? = null


    /**
     * Each entry pairs an optional icon with an optional description, and both may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Features(
        @Json(name = "icon") val icon: String?,
        @Json(name = "description") val description: String?
    )
}
