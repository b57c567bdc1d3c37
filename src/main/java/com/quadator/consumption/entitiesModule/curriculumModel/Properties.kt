/*
 * Holds the attributes of one curriculum item as Moshi decodes them from JSON. Each @Json
 * annotation ties a property to its snake_case key. The nested author and programme values are
 * decoded into their own types.
 */
package com.quadator.consumption.entitiesModule.curriculumModel

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle null values. The last four are var, so title,
 * start time, quiz secondary type and watch time can be changed after decoding, while the rest
 * stay fixed.
 */
data class Properties(
    @Json(name = "author") val author: Author?,
    @Json(name = "class_type") val classType: Int?,
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?,
    @Json(name = "finished_at") val finishedAt: String?,
    @Json(name = "is_live") val isLive: Boolean?,
    @Json(name = "live_at") val liveAt: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "permalink") val permalink: String?,
    @Json(name = "programme") val programme: Programme?,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "seconds_before_live") val secondsBeforeLive: Int?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "started_at") val startedAt: String?,
    @Json(name = "state") val state: Int?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "video_duration") val videoDuration: Double?,
    @Json(name = "title") var title: String?,
    @Json(name = "start_time") var startTime: String?,
    @Json(name = "quiz_secondary_type") var quizSecondaryType: Int?,
    @Json(name = "watch_time") var watchTime: Double?,
)
