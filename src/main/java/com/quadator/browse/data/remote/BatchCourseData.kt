/*
 * Holds one batch or course record decoded from JSON by Moshi, as a subclass of BaseCourse. Each
 * property is nullable and defaults to null, so a key missing from the payload decodes to null
 * instead of failing. Each @Json annotation maps a snake_case key to a camelCase property;
 * unannotated properties such as name, uid, slug and state use their own names as keys.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseCourse

/**
 * Moshi's code generator builds this class's adapter at compile time. Properties marked override
 * fill members declared by BaseCourse, while the rest exist only here. The key "color" lands in
 * colorPrimary. The keys "time_type" and "trial_info" both decode into TimeAndTrialInfo. "author"
 * and "authors" are read as separate fields.
 */
@JsonClass(generateAdapter = true)
data class BatchCourseData(
    @Json(name = "author")  override val author: Author? = null,
    @Json(name = "authors") val authors: List<Author>? = null,
    @Json(name = "cover_photo") override val coverPhoto: String? = null,
    @Json(name = "cover_photo_v1") override val coverPhotoV1: String? = null,
    @Json(name = "ends_at") override val endsAt: String? = null,
    @Json(name = "is_live") override val isLive: Boolean? = null,
    @Json(name = "language_display") val languageDisplay: String? = null,
    val languages: List<Language>? = null,
    override val name: String? = null,
    @Json(name = "next_session") override val nextSession: NextSession? = null,
    @Json(name = "starts_at") override val startsAt: String? = null,
    @Json(name = "topic_groups") override val topicGroups: List<TopicGroup>? = null,
    @Json(name = "topic_group") override val topicGroup: TopicGroup? = null,
    override val uid: String? = null,
    override val language: Int? = null,
    val title: String? = null,
    @Json(name = "time_type") val timeType: TimeAndTrialInfo? = null,
    @Json(name = "trial_info") val trialInfo: TimeAndTrialInfo? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "goal_uid") val goalUid: String? = null,
    @Json(name = "relative_link")val relativeLink: String? = null,
    @Json(name = "completed_at") val completedAt: String? = null,
    @Json(name = "is_enrolled") override val isEnrolled: Boolean? = null,
    val slug: String? = null,
    val description: String? = null,
    override val state: Int? = null,
    val permalink: String? = null,
    @Json(name = "programme_type") override val programmeType: Int? = null,
    @Json(name = "is_live_class_present") override val isLiveClassPresent: Boolean? = null,
    @Json(name = "item_count") override val itemCount: Int? = null,
    @Json(name = "all_topics_covered") val allTopicsCovered: Boolean? = null,
    @Json(name = "syllabus_tag") val syllabusTag: String? = null,
    @Json(name = "color") val colorPrimary: String? = null
): BaseCourse()
