/*
 * Holds one past-course record parsed from JSON by a Moshi-generated adapter, mapping snake_case
 * keys onto the BaseCourse overrides plus course-specific extras. Every property is nullable
 * except goal, so the generated adapter rejects a payload where goal is missing or null.
 * getProgress turns userProgress into a bounded percentage.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.core.util.orZero
import com.quadator.lexcommon.data.BaseCourse

@JsonClass(generateAdapter = true)
data class PastCourseItem(
    override val name: String?,

    override val author: Author?,

    override val uid: String?,

    @Json(name = "cover_photo")
    override val coverPhoto: String?,

    @Json(name = "cover_photo_v1")
    override val coverPhotoV1: String?,

    val permalink: String?,

    @Json(name = "relative_link")
    val relativeLink: String?,

    @Json(name = "opens_at")
    val opensAt: String?,

    @Json(name = "starts_at")
    override val startsAt: String?,

    @Json(name = "ends_at")
    override val endsAt: String?,

    @Json(name = "item_count")
    override val itemCount: Int?,

    @Json(name = "topic_groups")
    override val topicGroups: List<TopicGroup>?,

    @Json(name = "is_live")
    override val isLive: Boolean?,

    @Json(name = "is_enrolled")
    override val isEnrolled: Boolean?,

    @Json(name = "next_session")
    override val nextSession: Session?,

    @Json(name = "for_subscription")
    val forSubscription: Boolean?,

    @Json(name = "language_display")
    val displayLang: String?,

    override val state: Int?,

    @Json(name = "is_special")
    override val isSpecial: Boolean?,

    @Json(name = "programme_type")
    override val programmeType: Int?,

    @Json(name = "color_code")
    val colorCode: String?,

    @Json(name = "goal_uid")
    val goalUid: String?,

    val goal: Goal,

    @Json(name = "course_progress")
    val courseProgress: String?,

    @Json(name = "user_progress")
    val userProgress: Int?,

    override val language: Int?
) : BaseCourse() {
    // Whatever orZero returns is clamped to 1..100: for example, 0 becomes 1, 150 becomes 100, and
    // 42 stays 42. The result is never 0.
    override fun getProgress(): Int =
        userProgress.orZero().coerceIn(1, 100)
}
