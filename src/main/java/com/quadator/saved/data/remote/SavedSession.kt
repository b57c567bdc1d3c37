/*
 * Describes one saved session as read from or written to JSON, with every property nullable.
 * `@Json` names map the snake_case keys to camelCase properties. Author, Programme, SlidesPdf and
 * TopicGroup values are nested objects with their own types.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With `generateAdapter = true`, Moshi looks for an adapter class named after this type in the
 * same package; `SavedSessionJsonAdapter` is that class and reads exactly these properties.
 */
@JsonClass(generateAdapter = true)
data class SavedSession(
    val author: Author?,
    @Json(name = "class_type") val classType: Int?,
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
    @Json(name = "entity_type") val entityType: String?,
    @Json(name = "finished_at") val finishedAt: String?,
    @Json(name = "goal_uid") val goalUid: String?,
    @Json(name = "has_watched") val hasWatched: Boolean?,
    @Json(name = "live_at") val liveAt: String?,
    @Json(name = "live_class_url") val liveClassUrl: String?,
    val name: String?,
    val permalink: String?,
    val programme: Programme?,
    val rank: Int?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "seconds_before_live") val secondsBeforeLive: Int?,
    @Json(name = "slides_pdf") val slidesPdf: SlidesPdf?,
    val slug: String?,
    @Json(name = "started_at") val startedAt: String?,
    val state: Int?,
    val type: String?,
    val uid: String?,
    @Json(name = "video_duration") val videoDuration: Float?,
    @Json(name = "video_url") val videoUrl: String?,
    @Json(name = "topic_group") val topicGroup: TopicGroup?,
    @Json(name = "watch_time") val watchTime: Float?
)
