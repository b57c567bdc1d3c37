/*
 * Holds the compete banner payload read from JSON, with each property bound to its snake_case key
 * through @Json.
 */
package com.quadator.compete.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key missing from the response gives null instead of a parse
 * failure; generateAdapter makes Moshi use a generated adapter, not reflection.
 */
@JsonClass(generateAdapter = true)
data class CompeteBannerResponse(
        @Json(name = "title") val title: String?,
        @Json(name = "live_title") val liveTitle: String?,
        @Json(name = "count") val count: Int?,
        @Json(name = "image") val image: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "start_time") val startTime: Long?,
        @Json(name = "end_time") val endTime: Long?,
        @Json(name = "syllabus_unlocked") val isSyllabusUnlocked: Boolean?,
        @Json(name = "user_rating") val learnerRating: Int?,
        @Json(name = "secondary_cta") val secondaryCtaText: String?,
        @Json(name = "self_study_title") val selfStudyTitle: String?,
)
