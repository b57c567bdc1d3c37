/*
 * Carries an item's metadata decoded from JSON by Moshi; @Json annotations map snake_case keys
 * such as video_duration onto camelCase properties.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json

/**
 * All properties are nullable, so absent keys decode to null; only title, startTime,
 * quizSecondaryType and watchTime are var, changeable after decoding.
 */
data class Properties(
    val author: Author?,
    @Json(name = "class_type")
    val classType: Int?,
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?,
    @Json(name = "finished_at")
    val finishedAt: String?,
    @Json(name = "is_live")
    val isLive: Boolean?,
    @Json(name = "live_at")
    val liveAt: String?,
    val name: String?,
    val permalink: String?,
    val programme: Programme?,
    val rank: Int?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,
    val slug: String?,
    @Json(name = "started_at")
    val startedAt: String?,
    val state: Int?,
    val uid: String?,
    @Json(name = "video_duration")
    val videoDuration: Double?,
    var title: String?,
    @Json(name = "start_time")
    var startTime: String?,
    @Json(name = "quiz_secondary_type")
    var quizSecondaryType: Int?,
    @Json(name = "watch_time")
    var watchTime: Double?,
)
