/*
 * Holds one lesson banner read from JSON. Every field is nullable, so absent or null keys give
 * null instead of failing. The Json annotations map snake_case keys such as start_time onto the
 * property names.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.coursemodel.Course

/**
 * Moshi finds this class's adapter by the name LessonBannerDetailsJsonAdapter, so that adapter
 * must use the same keys as the annotations below.
 */
@JsonClass(generateAdapter = true)
data class LessonBannerDetails(
    val uid: String?,
    val name: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    val author: Author?,
    val type: String?,
    @Json(name = "seconds_before_live") val secondsBeforeGoLive: Int?,
    @Json(name = "quiz_over_in") val quizOverIn: Int?,
    val state: Int?,
    @Json(name = "is_timed") val isTimed: Boolean?,
    @Json(name = "has_attended") val hasAttended: Boolean?,
    val slug: String?,
    val duration: Int?,
    val permalink: String?,
    @Json(name = "relative_link") val relativeLink: String?,
    @Json(name = "course_info") val course: Course?,
    val rank: Int?,
    @Json(name = "content_type_item_rank") val contentTypeItemRank: Int?
) : BannerItemDetails(BannerType.LESSON_BANNER)
