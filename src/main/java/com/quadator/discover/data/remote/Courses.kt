/*
 * Describes the course-list response as Kotlin values for Moshi to decode. Every property is
 * nullable and defaults to null, so a key that is missing from the JSON leaves that property null
 * instead of failing. Courses holds the total and the list, and each Result holds one course. The
 * @Json names map the snake_case JSON keys onto camelCase properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generation builds CoursesJsonAdapter instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Courses(val count :Int? = null,
                   val results:List<Result>? = null){

    @JsonClass(generateAdapter = true)
    data class Result(
        val author: Author? = null,
        @Json(name = "color_code") val colorCode: String? = null,
        @Json(name = "course_progress") val courseProgress: Int? = null,
        @Json(name = "cover_photo") val coverPhoto: String? = null,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
        @Json(name = "ends_at") val endsAt: String? = null,
        @Json(name = "for_subscription") val forSubscription: Boolean? = null,
        val goal: Goal? = null,
        @Json(name ="goal_uid") val goalUid: String? = null,
        @Json(name ="is_enrolled") val isEnrolled: Boolean? = null,
        @Json(name ="is_live") val isLive: Boolean? = null,
        @Json(name ="is_special") val isSpecial: Boolean? = null,
        @Json(name ="item_count") val itemCount: Int? = null,
        val language: Int? = null,
        @Json(name ="language_display") val languageDisplay: String? = null,
        val name: String? = null,
        @Json(name ="next_session") val nextSession: NextSession? = null,
        @Json(name ="opens_at") val opensAt: String? = null,
        val permalink: String? = null,
        @Json(name = "programme_type") val programmeType: Int? = null,
        @Json(name ="relative_link") val relativeLink: String? = null,
            @Json(name ="starts_at") val startsAt: String? = null,
            val state: Int? = null,
            @Json(name ="topic_groups") val topicGroups: List<TopicGroup>? = null,
            val uid: String? = null
    )
}
