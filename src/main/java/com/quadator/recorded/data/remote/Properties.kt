/*
 * Holds a course item's properties parsed from JSON, with snake_case keys mapped to camelCase
 * properties, and implements BaseCourse by overriding six of its members.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.recorded.util.getLessonDuration

/**
 * Moshi generates this class's adapter from its constructor; the last four properties are var, so
 * they can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class Properties(
    override val author: Author?,
    @Json(name = "class_type")
    val classType: Int?,
    @Json(name = "content_type_item_rank")
    val contentTypeItemRank: Int?,
    @Json(name = "finished_at")
    val finishedAt: String?,
    @Json(name = "is_live")
    override val isLive: Boolean?,
    @Json(name = "live_at")
    val liveAt: String?,
    override val name: String?,
    val permalink: String?,
    override val programme: Programme?,
    val rank: Int?,
    @Json(name = "relative_link")
    val relativeLink: String?,
    @Json(name = "seconds_before_live")
    val secondsBeforeLive: Int?,
    val slug: String?,
    @Json(name = "started_at")
    val startedAt: String?,
    override val state: Int?,
    override val uid: String?,
    @Json(name = "video_duration")
    val videoDuration: Double?,
    var title: String?,
    @Json(name = "start_time")
    var startTime: String?,
    @Json(name = "quiz_secondary_type")
    var quizSecondaryType: Int?,
    @Json(name = "watch_time")
    var watchTime: Double?,
) : BaseCourse() {

    /**
     * Recomputed on every read from videoDuration, which is truncated toward zero before being
     * passed on, so 90.9 becomes 90; a null duration is passed on as null. Because it is declared
     * in the body, it takes no part in equals, hashCode or copy.
     */
    val lessonDuration:String
        get() = getLessonDuration(videoDuration?.toLong())

}
