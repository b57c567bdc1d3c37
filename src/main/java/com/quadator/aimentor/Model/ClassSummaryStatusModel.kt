/*
 * Describes a class summary status as nullable fields that Moshi maps from JSON: a numeric status,
 * a header and sub-header, two icon strings, and two QuotaText lists for access and request quota
 * text.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassSummaryStatusModel(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "header") val header: String? = null,
    @Json(name = "sub_header") val subHeader: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "grey_icon") val greyIcon: String? = null,
    @Json(name = "access_quota_reached_text") val accessQuotaReachedText: List<QuotaText>? = null,
    @Json(name = "request_quota_reached_text") val requestQuotaReachedText: List<QuotaText>? = null
)
