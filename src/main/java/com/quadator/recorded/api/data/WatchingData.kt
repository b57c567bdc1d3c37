/*
 * Describes one watched class item as Moshi decodes it from JSON, with a nested Programme record
 * for the series it belongs to. Each property maps to a snake_case JSON key through @Json. Every
 * property is nullable, so an absent or null key yields null rather than a parse failure.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.curriculumModel.Goal
import com.quadator.consumption.entitiesModule.curriculumModel.TopicGroup

/**
 * generateAdapter makes Moshi's codegen build this adapter at compile time instead of using
 * reflection. The last four properties are var, so callers can change them after parsing. Data
 * class equals and hashCode read every constructor property, so such changes also change their
 * results.
 */
@JsonClass(generateAdapter = true)
data class WatchingData(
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
    @Json(name = "title") var title : String?,
    @Json(name = "start_time") var startTime : String?,

    @Json(name = "quiz_secondary_type") var quizSecondaryType : Int?,
    @Json(name = "watch_time") var watchTime : Double?
) {
    /**
     * Programme's author field uses the curriculumModel Author type, not the type of the outer
     * author field.
     */
    @JsonClass(generateAdapter = true)
    data class Programme(
        @Json(name = "author") val author: com.quadator.consumption.entitiesModule.curriculumModel.Author?,
        @Json(name = "cover_photo") val coverPhoto: String?,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String?,
        @Json(name = "goal") val goal: Goal?,
        @Json(name = "is_special") val isSpecial: Boolean?,
        @Json(name = "language") val language: Int?,
        @Json(name = "name") val name: String?,
        @Json(name = "programme_type") val programmeType: Int?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup?>?,
        @Json(name = "uid") val uid: String?,
        @Json(name = "user_progress") val userProgress: Int?
    )
}
