/*
 * Moshi model of a promotion post that maps snake_case JSON keys to camelCase properties, with an
 * optional nested MetaData holding an Image and a CTA. Every property is nullable, so an absent
 * key becomes null rather than failing the read.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * postType is both overridden here and passed up to the PostData constructor.
 */
@JsonClass(generateAdapter = true)
data class PromotionData(
    @Json(name = "post_type")
    override val postType: String?,
    @Json(name = "campaign_type")
    val campaignType: String?,
    @Json(name = "uid")
    val campaignUid: String?,
    @Json(name = "start_at")
    val startAt: Long?,
    @Json(name = "end_at")
    val endAt: Long?,
    val status: Int?,
    @Json(name = "meta_data")
    val metaData: MetaData?
) : PostData(postType) {
    @JsonClass(generateAdapter = true)
    data class MetaData(
        val image: Image?,
        val cta: CTA?
    ) {
        @JsonClass(generateAdapter = true)
        data class Image(
            val url: String?,
            @Json(name = "aspect_ratio")
            val aspectRatio: Float?
        )

        @JsonClass(generateAdapter = true)
        data class CTA(
            val text: String?,
            @Json(name = "is_click_event_required")
            val isClickEventRequired: Boolean?,
            @Json(name = "action_url")
            val actionUrl: String?
        )
    }
}
