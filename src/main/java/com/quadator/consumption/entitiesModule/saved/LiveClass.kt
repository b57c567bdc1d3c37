/*
 * Holds one live class record as read from JSON. Every property is nullable, so absent keys give
 * nulls instead of errors. The @Json annotations map snake_case keys to the camelCase properties.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveClass(
    val name: String?,
    val uid: String?,
    val duration: Int?,
    @Json(name = "video_duration")
    val videoDuration: Float?,
    @Json(name = "live_class_url")
    val liveClassUrl: String?,
    @Json(name = "video_url")
    val videoUrl: String?,
    val programme: Programme?,
    val slug: String?,
    val author: Author?,
    val state: Int?,
    @Json(name = "is_live")
    val isLive: Boolean?,
    @Json(name = "started_at")
    val startedAt: String?,
    @Json(name = "finished_at")
    val finishedAt: String?,
    @Json(name = "live_at")
    val liveAt: String?,
    @Json(name = "has_watched")
    val hasWatched: Boolean?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    val permalink: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "is_special")
    val isSpecial: Boolean?,
    @Json(name = "watch_time")
    val watchMins: Int?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,
    @Json(name = "topic_group")
    val topicGroup: TopicGroup?
)
