/*
 * Holds nullable ctaImageUrl, ctaLink and ctaText strings, serialised under JSON keys matching the
 * property names.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoCard(
    @Json(name = "ctaImageUrl"
    )
    val ctaImageUrl: String?,
    @Json(name = "ctaLink"
    )
    val ctaLink: String?,
    @Json(name = "ctaText"
    )
    val ctaText: String?
)
