/*
 * Carries nineteen nullable values mapped from snake_case JSON keys to camelCase properties, such
 * as times, durations, flags and URL strings. Moshi generates its adapter, and any key missing
 * from the input leaves its property null.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * videoDuration is the only Double; the other numeric fields are Int, so a fractional number under
 * those keys fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "attendance")
    val attendance: Int?,
    @Json(name = "class_type")
    val classType: Int?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "has_watched")
    val hasWatched: Boolean?,
    @Json(name = "is_cancelled")
    val isCancelled: Boolean?,
    @Json(name = "live_at")
    val liveAt: String?,
    @Json(name = "live_class_url")
    val liveClassUrl: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "post_thumbnail")
    val postThumbnail: String?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,
    @Json(name = "slides_pdf")
    val slidesPdf: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "started_at")
    val startedAt: String?,
    @Json(name = "state")
    val state: Int?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "video_duration")
    val videoDuration: Double?,
    @Json(name = "video_url")
    val videoUrl: String?
)
