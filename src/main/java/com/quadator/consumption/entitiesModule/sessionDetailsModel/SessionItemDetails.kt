/*
 * Holds one session item parsed from JSON by Moshi: the generated adapter maps each snake_case key
 * to a property and builds nested programme, slides, attachments and batch objects. Only uid is
 * non-null, so a payload without it fails to parse. Every other key may be missing or null and
 * comes through as null.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionItemDetails(
    @Json(name = "name") val name: String?,
    @Json(name = "uid") val uid: String,
    @Json(name = "live_at") val liveAt: Long?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "has_watched") val hasWatched: Boolean?,
    @Json(name = "seconds_before_live") val secondsBeforeLive: Int?,
    @Json(name = "live_class_url") val liveClassUrl: String?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "duration") val videoDuration: Double?,
    @Json(name = "programme") val programme: SessionItemDetailsProgramme?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "state") val state: Int?,
    @Json(name = "class_type") val classType: Int?,
    @Json(name = "started_at") val startedAt: Long?,
    @Json(name = "finished_at") val finishedAt: Long?,
    @Json(name = "slides_pdf") val slidesPdf: SlideDetails?,
    @Json(name = "content_type_item_rank") val contentTypeRank: Int?,
    @Json(name = "post_thumbnail") val thumbnail: String?,
    @Json(name = "watch_mins") val watchTime: Double?,
    @Json(name = "bookmarked") val bookmarked: Boolean?,
    @Json(name = "attachments") val attachments: SessionAttachments?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "batch") val batch: SessionItemDetailsBatch?,
    @Json(name = "slug") val slug: String?,
)
