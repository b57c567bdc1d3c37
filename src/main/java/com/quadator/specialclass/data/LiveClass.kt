/*
 * Holds one live class as parsed from JSON: author, slides, string-valued live_at and started_at,
 * integer class_type and rank, links and an is_special flag. Every property is nullable, so any
 * key may be missing or null.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveClass(
    @Json(name = "author") val author: Author?,
    @Json(name = "slides_pdf") val slidesPdf: SlidesPdf?,
    @Json(name = "live_at") val liveAt: String?,
    @Json(name = "class_type") val classType: Int?,
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "is_special") val isSpecial: Boolean?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "relative_link") val relativeLink: String?
)
