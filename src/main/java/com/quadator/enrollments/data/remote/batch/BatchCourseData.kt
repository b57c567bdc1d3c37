/*
 * Describes one batch course as decoded from JSON by Moshi, nesting Author, Language, NextSession,
 * TopicGroup and TimeAndTrialInfo values. It carries both a single author and an authors list, and
 * both topic_group and topic_groups.
 */
package com.quadator.enrollments.data.remote.batch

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
    @Json(name = "topic_groups") val topicGroups: List<TopicGroup>? = null,
    @Json(name = "topic_group") val topicGroup: TopicGroup? = null,
    val uid: String? = null,
    val language: Int? = null,
    val title: String? = null,
    @Json(name = "time_type") val timeType: TimeAndTrialInfo? = null,
    @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "all_topics_covered") val allTopicsCovered: Boolean? = null,
    @Json(name = "syllabus_tag") val syllabusTag: String? = null,
    @Json(name = "is_primary_centre_batch") val isPrimaryCentreBatch: Boolean? = null
)
