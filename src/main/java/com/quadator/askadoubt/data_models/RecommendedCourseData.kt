/*
 * Describes the JSON payload of recommended courses as Moshi-mapped Kotlin data classes. An outer
 * wrapper holds a course list, two header texts and a timer, and each course nests an author and a
 * list of topic groups. Every property is nullable with a null default, so any absent key leaves
 * that property null.
 */
package com.quadator.askadoubt.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedCourseData(
    @Json(name = "data") val data: List<RecommendedCourse>? = null,
    @Json(name = "header_overlay") val headerOverlay: String? = null,
    @Json(name = "header_summary") val headerSummary: String? = null,
    @Json(name = "autoplay_timer") val autoPlayTimer: Int? = null,
) {
    /**
     * One course entry. Numeric codes such as language and recommendationReason are kept as raw
     * Ints, with no mapping to meanings in this code.
     */
    @JsonClass(generateAdapter = true)
    data class RecommendedCourse(
        val author: Author? = null,
        @Json(name = "cover_photo") val coverPhoto: String? = null,
        @Json(name = "cover_photo_v1") val coverPhotoV1: String? = null,
        @Json(name = "live_at") val liveAt: String? = null,
        @Json(name = "is_live") val isLive: Boolean? = null,
        val language: Int? = null,
        val name: String? = null,
        @Json(name = "topic_groups") val topicGroups: List<TopicGroup>? = null,
        @Json(name = "total_views") val totalViews: Long? = null,
        val uid: String? = null,
        @Json(name = "user_progress") val userProgress: Long? = null,
        val duration: Long? = null,
        @Json(name = "recommendation_reason") val recommendationReason: Int? = null

    )

    @JsonClass(generateAdapter = true)
    data class TopicGroup(
        val name: String? = null,
        val uid: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        val uid: String? = null,
        val username: String? = null,
    )
}
