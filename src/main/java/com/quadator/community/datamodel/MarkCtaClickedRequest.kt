/*
 * Request body with two required identifiers, sent as post_uid and campaign_uid.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCtaClickedRequest(
    @Json(name = "post_uid")
    val postUid: String,
    @Json(name = "campaign_uid")
    val campaignUid: String
)
