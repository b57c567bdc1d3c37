/*
 * Maps a generic banner block of a discovery feed from JSON into Kotlin objects through Moshi
 * generated adapters. The outer class extends DiscoveryBlockItem and holds a "data" object with
 * timing fields plus banner_data, which nests the template type and template_values (CTA, image,
 * info rows, price texts, time strip). Every property is nullable and defaults to null, so missing
 * keys parse as null instead of making parsing fail.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericBannerResponse(
    @Json(name = "data")
    val genericBannerResponseItem: GenericBannerResponseItem? = null,
    @Json(name = "extra_block_info")
    val extraBlockInfo: ExtraBlockInfo? = null
) : DiscoveryBlockItem("generic_banner") {

    /**
     * Dates stay raw strings; no parsing or range check happens here.
     */
    @JsonClass(generateAdapter = true)
    data class BannerData(
        @Json(name = "end_date")
        val endDate: String? = null,
        val platform: String? = null,
        @Json(name = "start_date")
        val startDate: String? = null,
        val template: Template? = null,
        @Json(name = "template_values")
        val templateValues: TemplateValues? = null,
        @Json(name = "banner_uid")
        val bannerUid: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Cta(
        @Json(name = "cta_type")
        val type: String? = null,
        val text: String? = null,
        val url: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header")
        val blockHeader: String? = null
    )

    /**
     * Carries start_time and end_time apart from the start_date and end_date inside BannerData;
     * both pairs come through unparsed.
     */
    @JsonClass(generateAdapter = true)
    data class GenericBannerResponseItem(
        @Json(name = "banner_data")
        val bannerData: BannerData? = null,
        @Json(name = "end_time")
        val endTime: String? = null,
        val platform: String? = null,
        @Json(name = "start_time")
        val startTime: String? = null,
        @Json(name = "template_uid")
        val templateUid: String? = null,
        val title: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Info(
        val icon: String? = null,
        val text: String? = null
    )

    /**
     * Holds separate app and web image strings alongside a click URL, all optional.
     */
    @JsonClass(generateAdapter = true)
    data class PrimaryImage(
        val app: String? = null,
        @Json(name = "click_url")
        val clickUrl: String? = null,
        val web: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Template(
        @Json(name = "template_type")
        val templateType: String? = null
    )

    /**
     * A missing info key gives null, while an empty JSON array gives an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class TemplateValues(
        val cta: Cta? = null,
        val heading: String? = null,
        val info: List<Info>? = null,
        @Json(name = "primary_color")
        val primaryColor: String? = null,
        @Json(name = "primary_image")
        val primaryImage: PrimaryImage? = null,
        @Json(name = "sub_heading")
        val subHeading: String? = null,
        @Json(name = "slash_text")
        val slashText: String? = null,
        @Json(name = "discount_text")
        val discountText: String? = null,
        @Json(name = "final_text")
        val finalText: String? = null,
        @Json(name = "time_strip_info")
        val timeStripInfo: TimeStripInfo? = null,
        @Json(name = "tag_text")
        val tagText: String? = null,
        @Json(name = "tag_icon")
        val tagIcon: String? = null
    )

    /**
     * The end time stays a string; nothing here compares it to the current time.
     */
    @JsonClass(generateAdapter = true)
    data class TimeStripInfo(
        val prefix: String? = null,
        val tint: String? = null,
        @Json(name = "end_time")
        val endTime: String? = null
    )
}
