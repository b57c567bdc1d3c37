/*
 * Holds benefits sheet content from JSON; bgVideoUrl has its own non-null default, which the
 * adapter keeps only when the key is absent.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BsSubscriptionBenefitsData(
    val title: String? = null,
    @Json(name = "bg_video_url")
    val bgVideoUrl: String? = "",
    @Json(name = "bg_image")
    val bgImage: String? = null,
    val features: List<FeaturesData>? = null,
    val disclaimer: String? = null
)
