/*
 * Holds one record decoded from JSON by Moshi. Every property is nullable and defaults to null, so
 * a payload carrying only some keys still decodes. Dates and timestamps stay as the raw strings
 * received, unparsed.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchCourseData(
    @Json(name = "author") val author: Author? = null,
    @Json(name = "authors") val authors: List<Author>? = null,
    @Json(name = "cover_photo") val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "is_live") val isLive: Boolean? = null,
    @Json(name = "language_display") val languageDisplay: String? = null,
    val languages: List<Language>? = null,
    val name: String? = null,
    @Json(name = "next_session") val nextSession: NextSession? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    @Json(name = "topic_groups") val topicGroups : List<TopicGroup>? = null,
    @Json(name="topic_group") val topicGroup : TopicGroup? = null,
    val uid: String? = null,
    val language: Int? = null,
    val title: String? = null,
    @Json(name = "time_type") val timeType: TimeAndTrialInfo? = null,
    @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "relative_link") val relativeLink: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "is_enrolled") val isEnrolled: Boolean? = null,
    val slug: String? = null,
    val description: String? = null,
    val state: Int? = null,
    val permalink: String? = null
)
